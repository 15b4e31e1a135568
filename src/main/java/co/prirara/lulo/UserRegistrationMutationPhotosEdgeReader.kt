package co.prirara.lulo

import co.prirara.lulo.UserRegistrationMutation.Edge
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps Edge from a response.
 *
 * @see Edge
 */
internal object UserRegistrationMutationPhotosEdgeReader : Function1<ResponseReader, Edge> {
    /**
     * Reads Edge fields from the reader positioned on one photos edge object.
     */
    override fun invoke(reader: ResponseReader): Edge = Edge.invoke(reader)
}

package co.prirara.lulo

import co.prirara.lulo.UserRegistrationMutation.Edge
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one Edge item of the Photos edges list.
 *
 * @see Edge
 */
internal object UserRegistrationMutationPhotosEdgeListReader : Function1<ResponseReader.ListItemReader, Edge> {
    /**
     * Each list item is an object, so it is opened with readObject before UserRegistrationMutationPhotosEdgeReader reads
     * its fields.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): Edge = reader.readObject(UserRegistrationMutationPhotosEdgeReader)
}

package co.prirara.lulo

import co.prirara.lulo.UserRegistrationMutation.Viewer
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps Viewer from a response.
 *
 * @see Viewer
 */
internal object UserRegistrationViewerReader : Function1<ResponseReader, Viewer> {
    /**
     * Reads Viewer fields from the reader positioned on the registration's viewer object.
     */
    override fun invoke(reader: ResponseReader): Viewer = Viewer.invoke(reader)
}

package co.prirara.lulo

import co.prirara.lulo.UserRegistrationMutation.Photos
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps Photos from a response.
 *
 * @see Photos
 */
internal object UserRegistrationMutationProfilePhotosReader : Function1<ResponseReader, Photos> {
    /**
     * Reads Photos fields from the reader positioned on a profile's photos object.
     */
    override fun invoke(reader: ResponseReader): Photos = Photos.invoke(reader)
}

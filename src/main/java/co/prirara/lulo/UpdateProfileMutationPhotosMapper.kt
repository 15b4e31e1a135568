/*
 * Maps a response reader to UpdateProfileMutation.Photos through the ResponseFieldMapper
 * interface, leaving the reading itself to Photos' invoke on that reader.
 */
package co.prirara.lulo

import co.prirara.lulo.UpdateProfileMutation.Photos
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("DEPRECATION")
class UpdateProfileMutationPhotosMapper: ResponseFieldMapper<Photos> {
    override fun map(responseReader: ResponseReader): Photos = Photos.invoke(responseReader)
}

/*
 * Exposes Photos.invoke as an Apollo ResponseFieldMapper, so Photos is built directly from the
 * reader handed to map.
 */
package co.prirara.lulo

import co.prirara.lulo.GetMyProfileQuery.Photos
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PhotosFieldMapper: ResponseFieldMapper<Photos> {
  override fun map(responseReader: ResponseReader): Photos = Photos.invoke(responseReader)
}

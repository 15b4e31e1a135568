/*
 * Parses MarkAsReadMutation.Photo via Photo.invoke; the mapper is typed Any?, but map's own return
 * type narrows to Photo.
 */
package co.prirara.lulo

import co.prirara.lulo.MarkAsReadMutation.Photo
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MarkAsReadMutationPhotoMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Photo = Photo.invoke(responseReader)
}

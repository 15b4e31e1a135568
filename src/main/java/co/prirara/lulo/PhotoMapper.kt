/*
 * Adapts EndCallMutation.Photo.invoke to the ResponseFieldMapper interface, so a mapper instance
 * can parse a Photo from a ResponseReader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PhotoMapper : ResponseFieldMapper<EndCallMutation.Photo> {
  override fun map(responseReader: ResponseReader) = EndCallMutation.Photo.invoke(responseReader)
}

/*
 * Lets Apollo map a Photos object through ResponseFieldMapper by handing the reader directly to
 * AddMinuteToCallMutation.Photos.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PhotosMapper : ResponseFieldMapper<AddMinuteToCallMutation.Photos?> {
  override fun map(responseReader: ResponseReader): AddMinuteToCallMutation.Photos? = AddMinuteToCallMutation.Photos(responseReader)
}

/*
 * Builds GetUserProfileByIdQuery.Photos through its companion invoke but returns Any?, so callers
 * must cast the result to Photos.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetUserProfileByIdQueryPhotosFieldMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? {
    return GetUserProfileByIdQuery.Photos.invoke(responseReader)
  }
}

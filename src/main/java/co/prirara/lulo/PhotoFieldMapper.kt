/*
 * Builds a Photo from a ResponseReader by delegating to Photo.invoke, behind the
 * ResponseFieldMapper interface.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PhotoFieldMapper : ResponseFieldMapper<Any?> {
  /**
   * The result is typed Any?, so callers must cast it back to Photo.
   */
  override fun map(responseReader: ResponseReader): Any? {
    return GetUserProfileByIdQuery.Photo.invoke(responseReader)
  }
}

/*
 * Builds GetUserProfileByIdQuery.Preview through its companion invoke; the Any? return type leaves
 * any cast to callers.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetUserProfileByIdQueryPreviewFieldMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? {
    return GetUserProfileByIdQuery.Preview.invoke(responseReader)
  }
}

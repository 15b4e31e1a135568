/*
 * Builds GetUserProfileByIdQuery.Data like GetUserProfileByIdQueryDataFieldMapper does, but types
 * the result as Any?, so callers must cast it.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetUserProfileByIdQueryDataFieldMapper2 : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? {
    return GetUserProfileByIdQuery.Data.invoke(responseReader)
  }
}

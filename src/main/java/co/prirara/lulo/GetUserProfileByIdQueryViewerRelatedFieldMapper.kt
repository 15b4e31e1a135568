/*
 * Builds GetUserProfileByIdQuery.ViewerRelated through its companion invoke; the result is typed
 * Any?, so callers cast it themselves.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetUserProfileByIdQueryViewerRelatedFieldMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? {
    return GetUserProfileByIdQuery.ViewerRelated.invoke(responseReader)
  }
}

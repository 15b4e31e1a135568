/*
 * Exposes the companion invoke of GetChatsQuery.Viewer as a ResponseFieldMapper and hands the
 * reader through unchanged.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetChatsQueryViewerMapper : ResponseFieldMapper<GetChatsQuery.Viewer> {
  override fun map(responseReader: ResponseReader): GetChatsQuery.Viewer = GetChatsQuery.Viewer.invoke(responseReader)
}

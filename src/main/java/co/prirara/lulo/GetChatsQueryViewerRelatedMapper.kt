/*
 * Exposes ViewerRelated's companion invoke as a ResponseFieldMapper; map does no parsing of its
 * own and returns whatever that factory builds.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetChatsQueryViewerRelatedMapper : ResponseFieldMapper<GetChatsQuery.ViewerRelated> {
  override fun map(responseReader: ResponseReader): GetChatsQuery.ViewerRelated = GetChatsQuery.ViewerRelated.invoke(responseReader)
}

/*
 * Adapts ResponseFieldMapper to GetCallsQuery.ViewerRelated and hands each read to ViewerRelated's
 * invoke with the given reader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCallsQueryViewerRelatedMapper : ResponseFieldMapper<GetCallsQuery.ViewerRelated> {
  override fun map(responseReader: ResponseReader): GetCallsQuery.ViewerRelated = GetCallsQuery.ViewerRelated.invoke(responseReader)
}

/*
 * Adapts ResponseFieldMapper to GetCallsQuery.Viewer and hands each read to Viewer's invoke with
 * the given reader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCallsQueryViewerMapper : ResponseFieldMapper<GetCallsQuery.Viewer> {
  override fun map(responseReader: ResponseReader): GetCallsQuery.Viewer = GetCallsQuery.Viewer.invoke(responseReader)
}

/*
 * Adapts ResponseFieldMapper to GetCallsQuery.Edge and hands each read to Edge's invoke with the
 * given reader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCallsQueryEdgeMapper : ResponseFieldMapper<GetCallsQuery.Edge> {
  override fun map(responseReader: ResponseReader): GetCallsQuery.Edge =
      GetCallsQuery.Edge.invoke(responseReader)
}

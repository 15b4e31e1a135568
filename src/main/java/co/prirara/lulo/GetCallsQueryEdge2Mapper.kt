/*
 * Adapts ResponseFieldMapper to GetCallsQuery.Edge2 and hands each read to Edge2's invoke with the
 * given reader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCallsQueryEdge2Mapper : ResponseFieldMapper<GetCallsQuery.Edge2> {
  override fun map(responseReader: ResponseReader): GetCallsQuery.Edge2 =
      GetCallsQuery.Edge2.invoke(responseReader)
}

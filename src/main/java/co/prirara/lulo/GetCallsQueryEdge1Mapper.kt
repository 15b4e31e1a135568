/*
 * Adapts ResponseFieldMapper to GetCallsQuery.Edge1 and hands each read to Edge1's invoke with the
 * given reader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCallsQueryEdge1Mapper : ResponseFieldMapper<GetCallsQuery.Edge1> {
  override fun map(responseReader: ResponseReader): GetCallsQuery.Edge1 =
      GetCallsQuery.Edge1.invoke(responseReader)
}

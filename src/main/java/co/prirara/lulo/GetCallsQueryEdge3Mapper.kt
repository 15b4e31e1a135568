/*
 * Adapts ResponseFieldMapper to GetCallsQuery.Edge3 and hands each read to Edge3's invoke with the
 * given reader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCallsQueryEdge3Mapper : ResponseFieldMapper<GetCallsQuery.Edge3> {
  override fun map(responseReader: ResponseReader): GetCallsQuery.Edge3 =
      GetCallsQuery.Edge3.invoke(responseReader)
}

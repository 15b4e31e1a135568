/*
 * Adapts ResponseFieldMapper to GetCallsQuery.Big1 and hands each read to Big1's invoke with the
 * same reader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCallsQueryBig1Mapper : ResponseFieldMapper<GetCallsQuery.Big1> {
  override fun map(responseReader: ResponseReader): GetCallsQuery.Big1 = GetCallsQuery.Big1.invoke(responseReader)
}

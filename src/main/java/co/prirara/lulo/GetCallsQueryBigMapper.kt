/*
 * Adapts ResponseFieldMapper to GetCallsQuery.Big and hands each read to Big's invoke with the
 * same reader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCallsQueryBigMapper : ResponseFieldMapper<GetCallsQuery.Big> {
  override fun map(responseReader: ResponseReader): GetCallsQuery.Big = GetCallsQuery.Big.invoke(responseReader)
}

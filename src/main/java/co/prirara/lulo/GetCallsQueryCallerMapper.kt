/*
 * Adapts ResponseFieldMapper to GetCallsQuery.Caller and hands each read to Caller's invoke with
 * the given reader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCallsQueryCallerMapper : ResponseFieldMapper<GetCallsQuery.Caller> {
  override fun map(responseReader: ResponseReader): GetCallsQuery.Caller =
      GetCallsQuery.Caller.invoke(responseReader)
}

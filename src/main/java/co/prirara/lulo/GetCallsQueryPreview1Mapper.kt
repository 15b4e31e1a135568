/*
 * Adapts ResponseFieldMapper to GetCallsQuery.Preview1 and hands each read to Preview1's invoke
 * with the given reader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCallsQueryPreview1Mapper : ResponseFieldMapper<GetCallsQuery.Preview1> {
  override fun map(responseReader: ResponseReader): GetCallsQuery.Preview1 = GetCallsQuery.Preview1.invoke(responseReader)
}

/*
 * Adapts ResponseFieldMapper to GetCallsQuery.Data and hands each read to Data's invoke with the
 * given reader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCallsQueryDataMapper : ResponseFieldMapper<GetCallsQuery.Data> {
  override fun map(responseReader: ResponseReader): GetCallsQuery.Data =
      GetCallsQuery.Data.invoke(responseReader)
}

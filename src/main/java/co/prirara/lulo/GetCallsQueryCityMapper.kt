/*
 * Adapts ResponseFieldMapper to GetCallsQuery.City and hands each read to City's invoke with the
 * given reader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCallsQueryCityMapper : ResponseFieldMapper<GetCallsQuery.City> {
  override fun map(responseReader: ResponseReader): GetCallsQuery.City =
      GetCallsQuery.City.invoke(responseReader)
}

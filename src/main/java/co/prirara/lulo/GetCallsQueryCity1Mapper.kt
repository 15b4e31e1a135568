/*
 * Adapts ResponseFieldMapper to GetCallsQuery.City1 and hands each read to City1's invoke with the
 * given reader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCallsQueryCity1Mapper : ResponseFieldMapper<GetCallsQuery.City1> {
  override fun map(responseReader: ResponseReader): GetCallsQuery.City1 =
      GetCallsQuery.City1.invoke(responseReader)
}

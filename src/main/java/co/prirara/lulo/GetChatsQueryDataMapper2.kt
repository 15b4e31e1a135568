/*
 * Adapts ResponseFieldMapper to GetChatsQuery.Data and hands each read to Data's invoke with the
 * given reader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetChatsQueryDataMapper2 : ResponseFieldMapper<GetChatsQuery.Data> {
  override fun map(responseReader: ResponseReader): GetChatsQuery.Data = GetChatsQuery.Data.invoke(responseReader)
}

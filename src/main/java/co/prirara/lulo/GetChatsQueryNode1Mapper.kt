/*
 * Adapts ResponseFieldMapper to GetChatsQuery.Node1 and hands each read to Node1's invoke with the
 * given reader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetChatsQueryNode1Mapper : ResponseFieldMapper<GetChatsQuery.Node1> {
  override fun map(responseReader: ResponseReader): GetChatsQuery.Node1 = GetChatsQuery.Node1.invoke(responseReader)
}

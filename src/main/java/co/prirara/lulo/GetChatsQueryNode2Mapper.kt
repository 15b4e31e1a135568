/*
 * Adapts ResponseFieldMapper to GetChatsQuery.Node2 and hands each read to Node2's invoke with the
 * given reader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetChatsQueryNode2Mapper : ResponseFieldMapper<GetChatsQuery.Node2> {
  override fun map(responseReader: ResponseReader): GetChatsQuery.Node2 = GetChatsQuery.Node2.invoke(responseReader)
}

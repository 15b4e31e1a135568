/*
 * Exposes ChatUsers.invoke as a ResponseFieldMapper, so a ChatUsers value can be read wherever a
 * mapper for that type is required.
 */
package co.prirara.lulo

import co.prirara.lulo.GetChatsQuery.ChatUsers
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GetChatsQueryChatUsersMapper : ResponseFieldMapper<ChatUsers> {
  public override fun map(responseReader: ResponseReader): ChatUsers =
      ChatUsers.invoke(responseReader)
}

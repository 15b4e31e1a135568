/*
 * Reads a chat users object by handing the reader wholly to GetChatsQuery.ChatUsers.invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object ViewerChatUsersReader : Function1<ResponseReader, GetChatsQuery.ChatUsers> {
  override fun invoke(reader: ResponseReader): GetChatsQuery.ChatUsers = GetChatsQuery.ChatUsers.invoke(reader)
}

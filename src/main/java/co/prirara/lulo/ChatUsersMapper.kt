/*
 * Exposes MarkAsReadMutation.ChatUsers.invoke as a ResponseFieldMapper, building a ChatUsers value
 * from the fields that the given ResponseReader supplies.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ChatUsersMapper : ResponseFieldMapper<MarkAsReadMutation.ChatUsers> {
  override fun map(responseReader: ResponseReader): MarkAsReadMutation.ChatUsers =
      MarkAsReadMutation.ChatUsers.invoke(responseReader)
}

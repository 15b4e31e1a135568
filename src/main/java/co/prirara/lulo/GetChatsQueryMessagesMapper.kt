/*
 * Exposes Messages.invoke as a ResponseFieldMapper, so a Messages value can be read wherever a
 * mapper for that type is required.
 */
package co.prirara.lulo

import co.prirara.lulo.GetChatsQuery.Messages
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GetChatsQueryMessagesMapper : ResponseFieldMapper<Messages> {
  public override fun map(responseReader: ResponseReader): Messages = Messages.invoke(responseReader)
}

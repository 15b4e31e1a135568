/*
 * Wraps Messages' companion invoke as a Function1, so nested Messages objects can be read from a
 * ResponseReader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetChatsQueryViewerRelatedMessagesReader : Function1<ResponseReader, GetChatsQuery.Messages> {
  override fun invoke(reader: ResponseReader): GetChatsQuery.Messages = GetChatsQuery.Messages.invoke(reader)
}

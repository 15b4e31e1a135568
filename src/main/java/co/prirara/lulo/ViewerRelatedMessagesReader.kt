/*
 * Builds a Messages by passing the reader to its constructor; ViewerRelated1MessagesReader builds
 * a Messages1 instead.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object ViewerRelatedMessagesReader : Function1<ResponseReader, EndCallMutation.Messages> {
  override fun invoke(reader: ResponseReader): EndCallMutation.Messages {
    return EndCallMutation.Messages(reader)
  }
}

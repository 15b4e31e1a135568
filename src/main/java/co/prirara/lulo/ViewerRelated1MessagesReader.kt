/*
 * Builds a Messages1 by passing the reader to its constructor, without reading any field itself.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object ViewerRelated1MessagesReader : Function1<ResponseReader, EndCallMutation.Messages1> {
  override fun invoke(reader: ResponseReader): EndCallMutation.Messages1 {
    return EndCallMutation.Messages1(reader)
  }
}

/*
 * Reads an EndCallMutation.Edge1 from a response reader by delegating to Edge1.invoke;
 * MessagesEdgesReader uses it per item.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object MessagesEdgeReader : Function1<ResponseReader, EndCallMutation.Edge1> {
  override fun invoke(reader: ResponseReader): EndCallMutation.Edge1 = EndCallMutation.Edge1.invoke(reader)
}

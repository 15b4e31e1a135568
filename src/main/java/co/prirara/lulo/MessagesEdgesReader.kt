/*
 * Reads one Edge1 per list item by having the item reader open an object and parse it with
 * MessagesEdgeReader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object MessagesEdgesReader : Function1<ResponseReader.ListItemReader, EndCallMutation.Edge1> {
  override fun invoke(reader: ResponseReader.ListItemReader): EndCallMutation.Edge1 = reader.readObject<EndCallMutation.Edge1>(MessagesEdgeReader)
}

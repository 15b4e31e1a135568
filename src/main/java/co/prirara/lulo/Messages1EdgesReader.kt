/*
 * Reads one Edge3 per list item by having the item reader open an object and parse it with
 * Messages1EdgeReader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object Messages1EdgesReader : Function1<ResponseReader.ListItemReader, EndCallMutation.Edge3> {
  override fun invoke(reader: ResponseReader.ListItemReader): EndCallMutation.Edge3 = reader.readObject<EndCallMutation.Edge3>(Messages1EdgeReader)
}

/*
 * Turns one list item into an Edge: the item is read as an object and parsed by EdgeReader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeListReader : (ResponseReader.ListItemReader) -> AddMinuteToCallMutation.Edge {
  override operator fun invoke(reader: ResponseReader.ListItemReader): AddMinuteToCallMutation.Edge = reader.readObject(EdgeReader)
}

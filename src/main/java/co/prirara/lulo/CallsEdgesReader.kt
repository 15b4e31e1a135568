/*
 * Reads each list item as a nested object, leaving that object's fields to the single-edge reader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

private object CallsEdgesReader : (ResponseReader.ListItemReader) -> GetCallsQuery.Edge {
  override fun invoke(reader: ResponseReader.ListItemReader): GetCallsQuery.Edge = reader.readObject(
      CallsEdgeReader)
}

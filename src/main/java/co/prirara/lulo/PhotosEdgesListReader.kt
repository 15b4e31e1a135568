/*
 * Reads one list element as an object, handing the element's nested reader to PhotosEdgeReader,
 * which builds an Edge.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object PhotosEdgesListReader : (ResponseReader.ListItemReader) -> EndCallMutation.Edge {
  override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(PhotosEdgeReader)
}

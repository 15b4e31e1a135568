/*
 * Reads one list element as an object, handing the element's nested reader to Photos1EdgeReader,
 * which builds an Edge2.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object Photos1EdgesListReader : (ResponseReader.ListItemReader) -> EndCallMutation.Edge2 {
  override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(Photos1EdgeReader)
}

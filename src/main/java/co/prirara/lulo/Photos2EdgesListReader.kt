/*
 * Reads one list element as an object, handing the element's nested reader to Photos2EdgeReader,
 * which builds an Edge4.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object Photos2EdgesListReader : (ResponseReader.ListItemReader) -> EndCallMutation.Edge4 {
  override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(Photos2EdgeReader)
}

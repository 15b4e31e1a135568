/*
 * Turns one list item into an Error: the item is read as an object and parsed by ErrorReader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object ErrorListReader : (ResponseReader.ListItemReader) -> AddMinuteToCallMutation.Error {
  override operator fun invoke(reader: ResponseReader.ListItemReader): AddMinuteToCallMutation.Error = reader.readObject(ErrorReader)
}

/*
 * Parses an Error from a reader; ErrorListReader passes this object to readObject for each item.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object ErrorReader : (ResponseReader) -> AddMinuteToCallMutation.Error {
  override operator fun invoke(reader: ResponseReader): AddMinuteToCallMutation.Error = AddMinuteToCallMutation.Error(reader)
}

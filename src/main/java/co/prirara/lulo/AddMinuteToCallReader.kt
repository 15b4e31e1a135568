/*
 * Exposes AddMinuteToCall parsing as a function object, usable wherever a
 * ResponseReader-to-AddMinuteToCall lambda is expected.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object AddMinuteToCallReader : (ResponseReader) -> AddMinuteToCallMutation.AddMinuteToCall {
  override operator fun invoke(reader: ResponseReader): AddMinuteToCallMutation.AddMinuteToCall = AddMinuteToCallMutation.AddMinuteToCall(reader)
}

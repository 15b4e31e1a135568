/*
 * Function-object form of Big parsing, so it can be passed as a lambda to reader calls.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object BigReader : (ResponseReader) -> AddMinuteToCallMutation.Big {
  override operator fun invoke(reader: ResponseReader): AddMinuteToCallMutation.Big = AddMinuteToCallMutation.Big(reader)
}

/*
 * Function-object form of Preview parsing, so it can be passed as a lambda to reader calls.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object PreviewReader : (ResponseReader) -> AddMinuteToCallMutation.Preview {
  override operator fun invoke(reader: ResponseReader): AddMinuteToCallMutation.Preview = AddMinuteToCallMutation.Preview(reader)
}

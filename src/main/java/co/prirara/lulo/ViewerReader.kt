/*
 * Function-object form of Viewer parsing, so it can be passed as a lambda to reader calls.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object ViewerReader : (ResponseReader) -> AddMinuteToCallMutation.Viewer {
  override operator fun invoke(reader: ResponseReader): AddMinuteToCallMutation.Viewer = AddMinuteToCallMutation.Viewer(reader)
}

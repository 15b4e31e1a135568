/*
 * Function-object form of Node parsing, so it can be passed as a lambda to reader calls.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object NodeReader : (ResponseReader) -> AddMinuteToCallMutation.Node {
  override operator fun invoke(reader: ResponseReader): AddMinuteToCallMutation.Node = AddMinuteToCallMutation.Node(reader)
}

/*
 * Lets Apollo map an Error object through ResponseFieldMapper by handing the reader directly to
 * AddMinuteToCallMutation.Error.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ErrorMapper : ResponseFieldMapper<AddMinuteToCallMutation.Error?> {
  override fun map(responseReader: ResponseReader): AddMinuteToCallMutation.Error? = AddMinuteToCallMutation.Error(responseReader)
}

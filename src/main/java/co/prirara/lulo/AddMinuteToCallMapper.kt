/*
 * Adapts AddMinuteToCall parsing to Apollo's ResponseFieldMapper, passing the whole response
 * reader straight to AddMinuteToCallMutation.AddMinuteToCall.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AddMinuteToCallMapper : ResponseFieldMapper<AddMinuteToCallMutation.AddMinuteToCall?> {
  override fun map(responseReader: ResponseReader): AddMinuteToCallMutation.AddMinuteToCall? = AddMinuteToCallMutation.AddMinuteToCall(responseReader)
}

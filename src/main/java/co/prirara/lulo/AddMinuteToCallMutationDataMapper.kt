/*
 * Adapts AddMinuteToCallMutation.Data parsing to Apollo's ResponseFieldMapper by passing each
 * reader to the Data companion invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AddMinuteToCallMutationDataMapper : ResponseFieldMapper<AddMinuteToCallMutation.Data> {
  override fun map(responseReader: ResponseReader) = AddMinuteToCallMutation.Data.invoke(responseReader)
}

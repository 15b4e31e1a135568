/*
 * Describes the arguments for adding a minute to a call. Every field is optional, so the
 * marshaller writes only those whose Input is defined, and may write an empty object.
 */
package co.prirara.lulo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class AddMinuteToCallMutationInput(
    val callId: Input<kotlin.String?> = Input.absent(),
    val callerId: Input<kotlin.String?> = Input.absent(),
    val recipientId: Input<kotlin.String?> = Input.absent(),
    val cost: Input<kotlin.Int?> = Input.absent(),
    val clientMutationId: Input<kotlin.String?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (callId.defined) {
      // The three identifiers use writeCustom with CustomType.ID, so they are written as the ID
      // scalar rather than as plain strings.
      writer.writeCustom("callId", CustomType.ID, callId.value)
    }
    if (callerId.defined) {
      writer.writeCustom("callerId", CustomType.ID, callerId.value)
    }
    if (recipientId.defined) {
      writer.writeCustom("recipientId", CustomType.ID, recipientId.value)
    }
    if (cost.defined) {
      writer.writeInt("cost", cost.value)
    }
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
  }
}

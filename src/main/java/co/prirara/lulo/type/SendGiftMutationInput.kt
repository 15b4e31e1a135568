/*
 * Serializes the arguments for sending a gift: the recipient and gift ids go out as ID custom
 * scalars, in field order.
 */
package co.prirara.lulo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class SendGiftMutationInput(
  val userId: String,
  val giftId: String,
  val clientMutationId: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeCustom("userId", CustomType.ID, userId)
    writer.writeCustom("giftId", CustomType.ID, giftId)
    // Only a defined Input is written, so leaving the default keeps the key out of the request.
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
  }
}

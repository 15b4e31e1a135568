/*
 * Serializes the arguments for tipping a user a number of coins.
 */
package co.prirara.lulo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class SendTipMutationInput(
  val userId: String,
  val coins: Int,
  val clientMutationId: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeCustom("userId", CustomType.ID, userId)
    // Coins are written as a plain Int, unlike the user id, which goes through the ID custom
    // scalar adapter.
    writer.writeInt("coins", coins)
    // An absent clientMutationId is skipped rather than sent as null.
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
  }
}

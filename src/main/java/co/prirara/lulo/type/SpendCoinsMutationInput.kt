/*
 * Serializes the arguments for spending coins, with an optional clientMutationId.
 */
package co.prirara.lulo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class SpendCoinsMutationInput(
  val coins: Int,
  val clientMutationId: Input<String> = Input.absent()
) : InputType {
  /**
   * The coins count is always written, with no range check here, so negative or zero values pass
   * through unchanged.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeInt("coins", coins)
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
  }
}

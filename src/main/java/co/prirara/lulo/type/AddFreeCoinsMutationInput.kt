/*
 * Builds a GraphQL input for adding free coins whose only field is written just when defined.
 */
package co.prirara.lulo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class AddFreeCoinsMutationInput(
    val clientMutationId: Input<kotlin.String?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
  }
}

/*
 * Holds the arguments for adding a chat message and writes them as a GraphQL input object through
 * the marshaller.
 */
package co.prirara.lulo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class AddChatMessageMutationInput(
    val userId: kotlin.String,
    val message: kotlin.String,
    val type: Input<MessageTypeEnum?> = Input.optional(MessageTypeEnum.safeValueOf("default")),
    val clientMutationId: Input<kotlin.String?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeCustom("userId", CustomType.ID, userId)
    writer.writeString("message", message)
    // The default wraps a value with Input.optional, so type is written unless the caller passes
    // Input.absent(). A null value writes the key as null.
    if (type.defined) {
      writer.writeString("type", type.value?.rawValue)
    }
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
  }
}

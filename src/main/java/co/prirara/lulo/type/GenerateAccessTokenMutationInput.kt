/*
 * Holds the input for an access-token mutation and writes it, key by key, to Apollo's input
 * writer. A key is written only when its Input is defined, so absent fields never reach the
 * request.
 */
package co.prirara.lulo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class GenerateAccessTokenMutationInput(
  val authType: Input<String> = Input.optional("e"),
  val email: Input<String> = Input.absent(),
  val password: Input<String> = Input.absent(),
  val selfDeletedErrorKey: Input<Boolean> = Input.optional(false),
  val token: Input<String> = Input.absent(),
  val clientMutationId: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (authType.defined) {
      writer.writeString("authType", authType.value)
    }
    if (email.defined) {
      writer.writeString("email", email.value)
    }
    if (password.defined) {
      writer.writeString("password", password.value)
    }
    if (selfDeletedErrorKey.defined) {
      writer.writeBoolean("selfDeletedErrorKey", selfDeletedErrorKey.value)
    }
    if (token.defined) {
      writer.writeString("token", token.value)
    }
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
  }
}

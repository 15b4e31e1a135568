/*
 * Builds GraphQL input from a required installation ID plus an optional client mutation ID.
 */
package co.prirara.lulo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class RemoveInstallationMutationInput(
  val installationId: String,
  val clientMutationId: Input<String> = Input.absent()
) : InputType {
  /**
   * installationId is a plain String, so it is always written; clientMutationId is written only
   * when defined.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("installationId", installationId)
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
  }
}

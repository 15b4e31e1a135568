/*
 * Writes the arguments for registering an installation. The installationId is always written,
 * while deviceToken and clientMutationId are written only when their Input is defined.
 */
package co.prirara.lulo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class AddInstallationMutationInput(
    val installationId: kotlin.String,
    val deviceToken: Input<kotlin.String?> = Input.absent(),
    val clientMutationId: Input<kotlin.String?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("installationId", installationId)
    // A defined Input holding null still writes the key with a null value.
    if (deviceToken.defined) {
      writer.writeString("deviceToken", deviceToken.value)
    }
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
  }
}

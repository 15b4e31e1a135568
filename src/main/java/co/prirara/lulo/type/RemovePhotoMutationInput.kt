/*
 * Serializes the arguments for removing a photo, writing the photo id as an ID custom scalar.
 */
package co.prirara.lulo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class RemovePhotoMutationInput(
  val photoId: String,
  val clientMutationId: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeCustom("photoId", CustomType.ID, photoId)
    // An absent Input skips the key entirely, so the request carries no clientMutationId.
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
  }
}

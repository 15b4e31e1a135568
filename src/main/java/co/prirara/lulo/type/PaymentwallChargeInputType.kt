/*
 * Carries five optional charge parameters and writes them as GraphQL input fields. The marshaller
 * checks each field in declaration order and writes it only when it is defined, so unset fields
 * never appear.
 */
package co.prirara.lulo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Each field is an Input of a nullable value. A field can therefore be absent and omitted, or
 * present with an explicit null that is passed to the writer unchanged.
 */
data class PaymentwallChargeInputType(
  val force3Ds: Input<Boolean?> = Input.absent(),
  val chargeId: Input<String?> = Input.absent(),
  val secureToken: Input<String?> = Input.absent(),
  val otToken: Input<String?> = Input.absent(),
  val fingerprint: Input<String?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (force3Ds.defined) {
      writer.writeBoolean("force3Ds", force3Ds.value)
    }
    if (chargeId.defined) {
      writer.writeString("chargeId", chargeId.value)
    }
    if (secureToken.defined) {
      writer.writeString("secureToken", secureToken.value)
    }
    if (otToken.defined) {
      writer.writeString("otToken", otToken.value)
    }
    if (fingerprint.defined) {
      writer.writeString("fingerprint", fingerprint.value)
    }
  }
}

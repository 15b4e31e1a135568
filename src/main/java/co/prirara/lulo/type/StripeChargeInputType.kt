/*
 * Serializes the arguments for a card charge in which every field is optional, so each one is
 * written only when its Input is defined.
 */
package co.prirara.lulo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Every property defaults to Input.absent(), so a bare instance marshals to an empty object.
 */
data class StripeChargeInputType(
  val source: Input<String> = Input.absent(),
  val threeDSource: Input<String> = Input.absent(),
  val force3D: Input<Boolean> = Input.absent(),
  val paymentMethod: Input<String> = Input.absent(),
  val paymentIntentSecret: Input<String> = Input.absent(),
  val pendingSetupSecret: Input<String> = Input.absent(),
  val publishableKey: Input<String> = Input.absent()
) : InputType {
  /**
   * Each field gets its own defined check and is written in declaration order, so an instance with
   * only paymentMethod and publishableKey set sends exactly those two keys.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (source.defined) {
      writer.writeString("source", source.value)
    }
    if (threeDSource.defined) {
      writer.writeString("threeDSource", threeDSource.value)
    }
    if (force3D.defined) {
      // force3D is the only field written as a Boolean; all the others are strings.
      writer.writeBoolean("force3D", force3D.value)
    }
    if (paymentMethod.defined) {
      writer.writeString("paymentMethod", paymentMethod.value)
    }
    if (paymentIntentSecret.defined) {
      writer.writeString("paymentIntentSecret", paymentIntentSecret.value)
    }
    if (pendingSetupSecret.defined) {
      writer.writeString("pendingSetupSecret", pendingSetupSecret.value)
    }
    if (publishableKey.defined) {
      writer.writeString("publishableKey", publishableKey.value)
    }
  }
}

/*
 * Holds a VIP purchase request that can carry store receipt data, a gateway choice, Stripe or
 * Paymentwall charge details, a discount flag and currency info. All of these are optional Apollo
 * inputs that default to absent. When a request is sent, Apollo calls marshaller() and hands it a
 * writer. The marshaller writes each defined field in declaration order. Scalars go out directly,
 * the enum goes out as its raw string, and nested input types go out through their own
 * marshallers.
 */
package co.prirara.lulo.type

data class BuyVipMutationInput(

    val receipt: com.apollographql.apollo.api.Input<String> = com.apollographql.apollo.api.Input.absent(),
    val purchaseToken: com.apollographql.apollo.api.Input<String> = com.apollographql.apollo.api.Input.absent(),
    val productId: com.apollographql.apollo.api.Input<String> = com.apollographql.apollo.api.Input.absent(),
    val orderId: com.apollographql.apollo.api.Input<String> = com.apollographql.apollo.api.Input.absent(),
    val gateway: com.apollographql.apollo.api.Input<PaymentGatewayEnum> = com.apollographql.apollo.api.Input.absent(),
    val stripeCharge: com.apollographql.apollo.api.Input<StripeChargeInputType> = com.apollographql.apollo.api.Input.absent(),
    val offerDiscount: com.apollographql.apollo.api.Input<Boolean> = com.apollographql.apollo.api.Input.absent(),
    val currencyCode: com.apollographql.apollo.api.Input<String> = com.apollographql.apollo.api.Input.absent(),
    val paymentMethodNonce: com.apollographql.apollo.api.Input<String> = com.apollographql.apollo.api.Input.absent(),
    val paymentwallCharge: com.apollographql.apollo.api.Input<PaymentwallChargeInputType> = com.apollographql.apollo.api.Input.absent(),
    val clientMutationId: com.apollographql.apollo.api.Input<String> = com.apollographql.apollo.api.Input.absent()
) : com.apollographql.apollo.api.InputType {

    override fun marshaller(): com.apollographql.apollo.api.internal.InputFieldMarshaller = object : com.apollographql.apollo.api.internal.InputFieldMarshaller {
        override fun marshal(writer: com.apollographql.apollo.api.internal.InputFieldWriter) {

            if(receipt.defined) {
                writer.writeString("receipt", receipt.value as String?)
            }

            if(purchaseToken.defined) {
                writer.writeString("purchaseToken", purchaseToken.value as String?)
            }

            if(productId.defined) {
                writer.writeString("productId", productId.value as String?)
            }

            if(orderId.defined) {
                writer.writeString("orderId", orderId.value as String?)
            }

            // The enum is sent as its rawValue string, not its Kotlin name. A defined null gateway
            // reaches the writer as null because of the safe call.
            if(gateway.defined) {
                writer.writeString("gateway", (gateway.value as PaymentGatewayEnum?)?.rawValue)
            }

            // The nested input type writes its own fields through the marshaller it returns. A
            // defined null charge passes a null marshaller, which leaves the object value empty
            // instead of failing.
            if(stripeCharge.defined) {
                writer.writeObject("stripeCharge", (stripeCharge.value as StripeChargeInputType?)?.marshaller())
            }

            // The nullable Boolean cast lets a defined Input that holds null be written as an
            // explicit null.
            if(offerDiscount.defined) {
                writer.writeBoolean("offerDiscount", offerDiscount.value as Boolean?)
            }

            if(currencyCode.defined) {
                writer.writeString("currencyCode", currencyCode.value as String?)
            }

            if(paymentMethodNonce.defined) {
                writer.writeString("paymentMethodNonce", paymentMethodNonce.value as String?)
            }

            if(paymentwallCharge.defined) {
                writer.writeObject("paymentwallCharge", (paymentwallCharge.value as PaymentwallChargeInputType?)?.marshaller())
            }

            if(clientMutationId.defined) {
                writer.writeString("clientMutationId", clientMutationId.value as String?)
            }
        }
    }
}

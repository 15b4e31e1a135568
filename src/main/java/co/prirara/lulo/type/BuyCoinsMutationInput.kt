/*
 * Holds the optional fields of a coin-purchase request and writes them into a GraphQL input
 * object. Each field starts as Input.absent(). The marshaller checks each field's defined flag and
 * passes on only the fields that were set, so the caller decides which keys reach the server.
 */
package co.prirara.lulo.type

data class BuyCoinsMutationInput(

    val receipt: com.apollographql.apollo.api.Input<String> = com.apollographql.apollo.api.Input.absent(),
    val purchaseToken: com.apollographql.apollo.api.Input<String> = com.apollographql.apollo.api.Input.absent(),
    val productId: com.apollographql.apollo.api.Input<String> = com.apollographql.apollo.api.Input.absent(),
    val orderId: com.apollographql.apollo.api.Input<String> = com.apollographql.apollo.api.Input.absent(),
    val clientMutationId: com.apollographql.apollo.api.Input<String> = com.apollographql.apollo.api.Input.absent()
) : com.apollographql.apollo.api.InputType {

    override fun marshaller(): com.apollographql.apollo.api.internal.InputFieldMarshaller = object : com.apollographql.apollo.api.internal.InputFieldMarshaller {
        override fun marshal(writer: com.apollographql.apollo.api.internal.InputFieldWriter) {

            // An absent field writes no key at all. A defined Input whose value is null is still
            // written, with null as its value. This keeps "not sent" distinct from "sent as null".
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

            if(clientMutationId.defined) {
                writer.writeString("clientMutationId", clientMutationId.value as String?)
            }
        }
    }
}

/*
 * Builds the input for ending a call. callId is required, and clientMutationId is optional and
 * written only when defined.
 */
package co.prirara.lulo.type

data class EndCallInput(

    val callId: kotlin.String,
    val clientMutationId: com.apollographql.apollo.api.Input<kotlin.String> = com.apollographql.apollo.api.Input.absent()
) : com.apollographql.apollo.api.InputType {

    override fun marshaller(): com.apollographql.apollo.api.internal.InputFieldMarshaller = object : com.apollographql.apollo.api.internal.InputFieldMarshaller {
        override fun marshal(writer: com.apollographql.apollo.api.internal.InputFieldWriter) {

            // callId is written on every call with no defined check. It goes through the ID custom
            // scalar, so its String value is sent as a GraphQL ID.
            writer.writeCustom("callId", co.prirara.lulo.type.CustomType.ID, callId)

            if(clientMutationId.defined) {
                writer.writeString("clientMutationId", clientMutationId.value as kotlin.String?)
            }
        }
    }
}

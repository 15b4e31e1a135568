/*
 * Supplies the variables for GetCallByIdQuery by writing its callId into the request as an ID
 * custom-scalar value under key "callId".
 */
package co.prirara.lulo

import co.prirara.lulo.type.CustomType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class CallIdMarshaller(private val query: GetCallByIdQuery) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("callId", CustomType.ID, query.callId)
  }
}

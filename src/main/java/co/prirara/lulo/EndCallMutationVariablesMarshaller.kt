/*
 * Writes EndCallMutation's two request variables in order: first the input object through its own
 * marshaller, then callId as an ID custom scalar so the scalar adapter registered for
 * CustomType.ID formats it.
 */
package co.prirara.lulo

import co.prirara.lulo.type.CustomType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class EndCallMutationVariablesMarshaller(private val mutation: EndCallMutation) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeObject("input", this@EndCallMutationVariablesMarshaller.mutation.input.marshaller())
    writer.writeCustom("callId", CustomType.ID, this@EndCallMutationVariablesMarshaller.mutation.callId)
  }
}

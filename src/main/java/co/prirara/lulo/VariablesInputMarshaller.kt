/*
 * Supplies a mutation's variables to Apollo by writing its input object under the "input" key with
 * the input's own marshaller.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VariablesInputMarshaller(private val mutation: GenerateAccessTokenMutation) :
    InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeObject("input", mutation.input.marshaller())
  }
}

/*
 * Writes the UserRegistrationMutation's input object under the single variable name "input", using
 * the marshaller that the input object supplies.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class UserRegistrationMutationInputMarshaller(private val mutation: UserRegistrationMutation) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeObject("input", mutation.input.marshaller())
  }
}

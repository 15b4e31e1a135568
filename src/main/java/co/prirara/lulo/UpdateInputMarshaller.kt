/*
 * Writes an UpdateProfileMutation's input to Apollo as one nested object field named "input".
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class UpdateInputMarshaller(
  private val mutation: UpdateProfileMutation
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // The input's own marshaller writes the fields inside that object.
    writer.writeObject("input", mutation.input.marshaller())
  }
}

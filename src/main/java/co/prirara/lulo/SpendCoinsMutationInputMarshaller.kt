/*
 * Writes the SpendCoinsMutation's input object under the single variable name "input", using the
 * marshaller that the input object supplies.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class SpendCoinsMutationInputMarshaller(
  private val mutation: SpendCoinsMutation
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter): Unit {
    writer.writeObject("input", mutation.input.marshaller())
  }
}

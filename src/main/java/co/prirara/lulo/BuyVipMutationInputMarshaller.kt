/*
 * Writes the mutation's input object under the variable name input, leaving its field-by-field
 * encoding to the input's own marshaller.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class BuyVipMutationInputMarshaller(private val mutation: BuyVipMutation) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeObject("input", mutation.input.marshaller())
    }
}

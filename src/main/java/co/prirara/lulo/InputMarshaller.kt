package co.prirara.lulo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

// Writes the mutation's input object as the "input" variable.
class InputMarshaller(private val mutation: BuyCoinsMutation) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) = run {
        // The nested fields are written by the input's own marshaller, not by this class.
        writer.writeObject("input", mutation.input.marshaller())
    }
}

/*
 * Writes the mutation's single variable, input, as an object built by the input's own marshaller,
 * with no defined-or-not check.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class MarkAsReadMutationVariablesMarshaller(private val mutation: MarkAsReadMutation) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      writer.writeObject("input", mutation.input.marshaller())
    }
  }

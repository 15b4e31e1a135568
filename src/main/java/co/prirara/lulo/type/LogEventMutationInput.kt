/*
 * Holds a log-event mutation's input, a required type plus optional fields, and writes it to
 * Apollo's input writer.
 */
package co.prirara.lulo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class LogEventMutationInput(
  val type: String,
  val fields: Input<List<LogEventField?>> = Input.absent(),
  val clientMutationId: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("type", type)
    if (fields.defined) {
      // A defined but null list is written as null; otherwise each entry is written as a nested
      // object via its own marshaller, null entries passing null.
      writer.writeList("fields", fields.value?.let { value ->
        InputFieldWriter.ListWriter { listItemWriter ->
          value.forEach { listItemWriter.writeObject(it?.marshaller()) }
        }
      })
    }
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
  }
}

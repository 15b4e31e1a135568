/*
 * Turns a list of user IDs and an optional client mutation ID into GraphQL input variables. The
 * marshaller writes a field only when its Input is defined, so fields left absent are omitted
 * entirely.
 */
package co.prirara.lulo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class MarkChatsAsViewedMutationInput(
  val userIds: Input<List<String>> = Input.absent(),
  val clientMutationId: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (userIds.defined) {
      // A list that is defined but null passes null to writeList. Otherwise each ID is written in
      // list order as a CustomType.ID scalar.
      writer.writeList("userIds", userIds.value?.let { list ->
        InputFieldWriter.ListWriter { listItemWriter ->
          list.forEach { listItemWriter.writeCustom(CustomType.ID, it) }
        }
      })
    }
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
  }
}

package co.prirara.lulo

import co.prirara.lulo.type.CustomType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

// Nested data types for the node, edge, photo list and photo responses.
// Members used here and declared in other parts of this class:
//   companion object val QUERY_DOCUMENT: String
//   companion object val OPERATION_NAME: OperationName
//   class Preview
//   class Big
class GetCallsQuery : Query<GetCallsQuery.Data, GetCallsQuery.Data, Operation.Variables> {

  data class Node1(
          val __typename: String = "Photo",
          val id: String,
          val main: Boolean,
          val preview: Preview?,
          val big: Big?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The id is declared as CustomType.ID, so it is written and read through the custom type
      // path rather than as a plain string.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeBoolean(RESPONSE_FIELDS[2], main)
      // A null preview writes a null object rather than skipping the field, keeping the written
      // shape aligned with RESPONSE_FIELDS.
      writer.writeObject(RESPONSE_FIELDS[3], preview?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], big?.marshaller())
    }

    companion object {
      /**
       * Field order here is the index order used by marshaller() and invoke(); inserting or
       * reordering an entry shifts every RESPONSE_FIELDS[n] lookup below.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
              ResponseField.forBoolean("main", "main", null, false, null),
              ResponseField.forObject("preview", "preview", mapOf<String, Any>(
                      "size" to "iphone_new_small"
              ), true, null),
              ResponseField.forObject("big", "preview", mapOf<String, Any>(
                      "size" to "iphone_new_big"
              ), true, null)
      )

      /**
       * Non-null fields use !! so a response missing __typename, id or main throws here instead of
       * building a partial Node1; preview and big may be null.
       */
      operator fun invoke(reader: ResponseReader): Node1 = Node1(
              __typename = reader.readString(RESPONSE_FIELDS[0])!!,
              id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
              main = reader.readBoolean(RESPONSE_FIELDS[2])!!,
              preview = reader.readObject<Preview>(RESPONSE_FIELDS[3]) { Preview(it) },
              big = reader.readObject<Big>(RESPONSE_FIELDS[4]) { Big(it) }
      )

      fun Mapper(): ResponseFieldMapper<Node1> = ResponseFieldMapper.invoke { Node1(it) }
    }
  }

  data class Edge1(
          val __typename: String = "PhotoConnectionEdge",
          val node: Node1?
  ) {
    /**
     * Writes the same fields in the same order as RESPONSE_FIELDS; a null node writes a null
     * object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], node?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forObject("node", "node", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Edge1 = Edge1(
              __typename = reader.readString(RESPONSE_FIELDS[0])!!,
              node = reader.readObject<Node1>(RESPONSE_FIELDS[1]) { Node1(it) }
      )

      fun Mapper(): ResponseFieldMapper<Edge1> = ResponseFieldMapper.invoke { Edge1(it) }
    }
  }

  data class Photos(
          val __typename: String = "PhotoConnection",
          val edges: List<Edge1?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Both the list and each edge may be null; a null list writes nothing inside the callback,
      // and null edges are written as null items so positions are kept.
      writer.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter -> value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) } }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forList("edges", "edges", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Photos = Photos(
              __typename = reader.readString(RESPONSE_FIELDS[0])!!,
              edges = reader.readList<Edge1>(RESPONSE_FIELDS[1]) { it.readObject<Edge1> { reader -> Edge1(reader) } }
      )

      fun Mapper(): ResponseFieldMapper<Photos> = ResponseFieldMapper.invoke { Photos(it) }
    }
  }

  data class Photo(
          val __typename: String = "ChatPhoto",
          val id: String,
          val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
              ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * Only url may be absent; a missing id or __typename throws via !!.
       */
      operator fun invoke(reader: ResponseReader): Photo = Photo(
              __typename = reader.readString(RESPONSE_FIELDS[0])!!,
              id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
              url = reader.readString(RESPONSE_FIELDS[2])
      )

      fun Mapper(): ResponseFieldMapper<Photo> = ResponseFieldMapper.invoke { Photo(it) }
    }
  }
}

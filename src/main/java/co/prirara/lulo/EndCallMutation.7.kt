package co.prirara.lulo

import co.prirara.lulo.type.CustomType

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

class EndCallMutation : Mutation<EndCallMutation.Data, EndCallMutation.Data, Operation.Variables> {
  data class Edge2(
    val __typename: String = "PhotoConnectionEdge",
    val node: Node2?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(Edge2.RESPONSE_FIELDS[0], this@Edge2.__typename)
      // A null node is written as an explicit null object.
      writer.writeObject(Edge2.RESPONSE_FIELDS[1], this@Edge2.node?.marshaller())
    }

    companion object {
      /**
       * The order here is the order the marshaller and reader index by; RESPONSE_FIELDS[0] must
       * stay __typename and [1] node.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Edge2 = reader.run {
        // __typename is declared non-null, so a missing value fails fast with !!.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val node = readObject<Node2>(RESPONSE_FIELDS[1]) { reader ->
          Node2.invoke(reader)
        }

        return Edge2(
          __typename = __typename,
          node = node
        )
      }

      fun Mapper(): ResponseFieldMapper<Edge2> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Photos1(
    val __typename: String = "PhotoConnection",
    val edges: List<Edge2?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(Photos1.RESPONSE_FIELDS[0], this@Photos1.__typename)
      // Both the edges list and each entry may be null; a null entry is still written as a null
      // object so positions in the list are kept.
      writer.writeList(Photos1.RESPONSE_FIELDS[1], this@Photos1.edges) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Photos1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Each list item is read as an object and may come back null, which is why the element
        // type stays Edge2?.
        val edges = readList<Edge2>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Edge2> { reader ->
            Edge2.invoke(reader)
          }
        }

        return Photos1(
          __typename = __typename,
          edges = edges
        )
      }

      fun Mapper(): ResponseFieldMapper<Photos1> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Photo1(
    val __typename: String = "ChatPhoto",
    val id: String,
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(Photo1.RESPONSE_FIELDS[0], this@Photo1.__typename)
      // The id field is declared as the CustomType.ID scalar, so it goes through writeCustom with
      // a cast to CustomTypeField, and the registered scalar adapter does the encoding rather than
      // a plain string write.
      writer.writeCustom(Photo1.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Photo1.id)
      writer.writeString(Photo1.RESPONSE_FIELDS[2], this@Photo1.url)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Photo1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The !! matches the non-null declaration of id; a null id in the response throws here
        // rather than producing a Photo1 with no id.
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val url = readString(RESPONSE_FIELDS[2])

        return Photo1(
          __typename = __typename,
          id = id,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<Photo1> = ResponseFieldMapper { invoke(it) }
    }
  }
}

/*
 * Converts the user's interlocutor photos in the EndCall mutation's GraphQL response to typed
 * Kotlin objects, and converts them back. Each nested class pairs a private RESPONSE_FIELDS array
 * with an invoke reader and a marshaller writer. Both use the same indices, so field order in the
 * array decides what each slot means in both directions. Reading goes top-down: Photos2 reads a
 * list of Edge4, each Edge4 reads an optional Node4, and each Node4 reads two optional previews,
 * Preview2 and Big2. The previews differ only by their size argument.
 */
package co.prirara.lulo

import co.prirara.lulo.type.CustomType
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

// This excerpt of EndCallMutation holds its nested response types for photo previews,
// big photos, nodes, edges and the photo connection, with their readers, writers and mappers.
class EndCallMutation : Mutation<EndCallMutation.Data, EndCallMutation.Data, Operation.Variables> {

  /**
   * Preview2 holds the small-size preview, filled from the unaliased "preview" field of a Node4.
   */
  data class Preview2(
    val __typename: String = "PhotoPreview",
    val url: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("url", "url", null, false, null))

      operator fun invoke(reader: ResponseReader): Preview2 {
        // Both fields are built with optional set to false and typed non-null, so !! turns a
        // missing value into a NullPointerException instead of a half-filled object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])!!
        return Preview2(__typename, url)
      }

      /**
       * Mapper only wraps invoke as a ResponseFieldMapper, so callers that take a mapper get the
       * same parsing.
       */
      fun Mapper(): ResponseFieldMapper<Preview2> = ResponseFieldMapper { reader ->
        Preview2(reader)
      }
    }
  }

  /**
   * Big2 has the same shape and defaults as Preview2, but Node4 fills it from the aliased "big"
   * response field.
   */
  data class Big2(
    val __typename: String = "PhotoPreview",
    val url: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("url", "url", null, false, null))

      operator fun invoke(reader: ResponseReader): Big2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])!!
        return Big2(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<Big2> = ResponseFieldMapper { reader ->
        Big2(reader)
      }
    }
  }

  data class Node4(
    val __typename: String = "Photo",
    val id: String,
    val main: Boolean,
    val preview: Preview2?,
    val big: Big2?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The id field is declared with CustomType.ID, so it has to be cast to CustomTypeField for
      // writeCustom. The cast only holds while index 1 is built with forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeBoolean(RESPONSE_FIELDS[2], main)
      // The preview and big properties are nullable, so a missing preview passes null rather than
      // a marshaller.
      writer.writeObject(RESPONSE_FIELDS[3], preview?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], big?.marshaller())
    }

    companion object {
      /**
       * In the last entry, "big" is the response name and "preview" is the schema field. This
       * mirrors the alias big: preview(size: iphone_new_big) in QUERY_DOCUMENT. The size values in
       * these maps must stay in step with the query text.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null), ResponseField.forBoolean("main", "main", null, false, null), ResponseField.forObject("preview", "preview", mapOf<String, Any>(
              "size" to "iphone_new_small"
              ), true, null), ResponseField.forObject("big", "preview", mapOf<String, Any>(
              "size" to "iphone_new_big"
              ), true, null))

      operator fun invoke(reader: ResponseReader): Node4 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val main = reader.readBoolean(RESPONSE_FIELDS[2])!!
        // Here readObject's result is kept without !!, matching the nullable preview and big
        // properties and their optional flags.
        val preview = reader.readObject<Preview2>(RESPONSE_FIELDS[3]) { reader ->
          Preview2(reader)
        }
        val big = reader.readObject<Big2>(RESPONSE_FIELDS[4]) { reader ->
          Big2(reader)
        }
        return Node4(__typename, id, main, preview, big)
      }

      fun Mapper(): ResponseFieldMapper<Node4> = ResponseFieldMapper { reader ->
        Node4(reader)
      }
    }
  }

  /**
   * Edge4 wraps one connection edge, whose node may be null.
   */
  data class Edge4(
    val __typename: String = "PhotoConnectionEdge",
    val node: Node4?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], node?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("node", "node", null, true, null))

      operator fun invoke(reader: ResponseReader): Edge4 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val node = reader.readObject<Node4>(RESPONSE_FIELDS[1]) { reader ->
          Node4(reader)
        }
        return Edge4(__typename, node)
      }

      fun Mapper(): ResponseFieldMapper<Edge4> = ResponseFieldMapper { reader ->
        Edge4(reader)
      }
    }
  }

  data class Photos2(
    val __typename: String = "PhotoConnection",
    val edges: List<Edge4?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Every list item is written through listItemWriter in order. A null edge writes a null
      // object, so positions in the list are kept.
      writer.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item?.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("edges", "edges", null, true, null))

      operator fun invoke(reader: ResponseReader): Photos2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The nested lambda reads each list element as an Edge4 object. Both the list and its
        // items may be null, matching List<Edge4?>?.
        val edges = reader.readList<Edge4>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Edge4> { reader ->
            Edge4(reader)
          }
        }
        return Photos2(__typename, edges)
      }

      fun Mapper(): ResponseFieldMapper<Photos2> = ResponseFieldMapper { reader ->
        Photos2(reader)
      }
    }
  }

  companion object {
    /**
     * Fields, aliases and arguments in this text must match the RESPONSE_FIELDS arrays above, or
     * reading will look up names the response does not contain. The blank indented lines are part
     * of the string.
     */
    val QUERY_DOCUMENT: String = ("mutation EndCall {\n"
        + "  user {\n"
        + "    \n"
        + "    id\n"
        + "    photos(type: interlocutor) {\n"
        + "      \n"
        + "      edges {\n"
        + "        \n"
        + "        node {\n"
        + "          \n"
        + "          id\n"
        + "          main\n"
        + "          preview(size: iphone_new_small) {\n"
        + "            \n"
        + "            url\n"
        + "          }\n"
        + "          big: preview(size: iphone_new_big) {\n"
        + "            \n"
        + "            url\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}")

    /**
     * The name "EndCall" returned here matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "EndCall"
    }
  }
}

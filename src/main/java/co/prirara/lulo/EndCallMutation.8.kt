/*
 * Defines the endCall GraphQL mutation for the Apollo client: it takes a userId and a willTame
 * flag and returns a chat messages connection. The nested data classes follow the selection set:
 * Messages1 holds unreadCount and a list of Edge3, and each Edge3 wraps an optional Node3 message.
 * Each class's companion invoke builds it from a ResponseReader by reading fields in
 * RESPONSE_FIELDS order, and marshaller() writes them back through the same indices. Mapper
 * exposes invoke to the runtime, so any change to a query field must also change the matching
 * array entry and both index sites.
 */
package co.prirara.lulo

import co.prirara.lulo.type.CustomType
import co.prirara.lulo.type.MessageTypeEnum
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class EndCallMutation : Mutation<EndCallMutation.Data, EndCallMutation.Data, Operation.Variables> {
  companion object {
    /**
     * The response field names requested here must match the names in the RESPONSE_FIELDS arrays
     * below, because the reader finds values by those names; the dollar signs are escaped so
     * Kotlin does not treat them as string templates.
     */
    val QUERY_DOCUMENT: String = "mutation endCall (\$userId: ID, \$willTame: Boolean) {\n" +
        "  endCall(userId: \$userId, willTame: \$willTame) {\n" +
        "    __typename\n" +
        "    messages {\n" +
        "      __typename\n" +
        "      unreadCount\n" +
        "      edges {\n" +
        "        __typename\n" +
        "        node {\n" +
        "          __typename\n" +
        "          id\n" +
        "          senderId\n" +
        "          type\n" +
        "          text\n" +
        "          giftId\n" +
        "          giphyId\n" +
        "          photo {\n" +
        "            __typename\n" +
        "            url\n" +
        "            type\n" +
        "            isPremium\n" +
        "            isCensured\n" +
        "          }\n" +
        "          dt\n" +
        "          viewed\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}"

    /**
     * Returns "endCall", which is the same name the mutation uses inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "endCall"
    }
  }

  /**
   * The __typename default applies only when a caller builds the object by hand; invoke always
   * passes the value it reads.
   */
  data class Node3(
    val __typename: String = "ChatMessage",
    val id: String,
    val senderId: String,
    val type: MessageTypeEnum,
    val text: String?,
    val giftId: String?,
    val giphyId: String?,
    val photo: Photo1?,
    val dt: Int,
    val viewed: Boolean
  ) {
    /**
     * Index i in each call refers to RESPONSE_FIELDS[i], so the property order here has to follow
     * the array order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because writeCustom takes a CustomTypeField; entries 1, 2 and 5 are
      // built with forCustomType, so these casts hold.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, senderId)
      // The enum is written as its rawValue string, the same form invoke reads and passes to
      // safeValueOf.
      writer.writeString(RESPONSE_FIELDS[3], type.rawValue)
      writer.writeString(RESPONSE_FIELDS[4], text)
      writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, giftId)
      writer.writeString(RESPONSE_FIELDS[6], giphyId)
      // When photo is null, a null marshaller is passed, so a null object is written.
      writer.writeObject(RESPONSE_FIELDS[7], photo?.marshaller())
      writer.writeInt(RESPONSE_FIELDS[8], dt)
      writer.writeBoolean(RESPONSE_FIELDS[9], viewed)
    }

    companion object {
      /**
       * The fourth argument marks a field as optional; invoke applies !! to exactly the fields
       * marked false, so a missing required value throws NullPointerException.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forCustomType("senderId", "senderId", null, false, CustomType.ID, null),
        ResponseField.forEnum("type", "type", null, false, null),
        ResponseField.forString("text", "text", null, true, null),
        ResponseField.forCustomType("giftId", "giftId", null, true, CustomType.ID, null),
        ResponseField.forString("giphyId", "giphyId", null, true, null),
        ResponseField.forObject("photo", "photo", null, true, null),
        ResponseField.forInt("dt", "dt", null, false, null),
        ResponseField.forBoolean("viewed", "viewed", null, false, null)
      )

      /**
       * Arguments are positional in constructor order; for example, index 3 is read as a String
       * and converted with MessageTypeEnum.safeValueOf.
       */
      operator fun invoke(reader: ResponseReader): Node3 = Node3(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
            reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
            MessageTypeEnum.safeValueOf(reader.readString(RESPONSE_FIELDS[3])!!),
            reader.readString(RESPONSE_FIELDS[4]),
            reader.readCustomType<String?>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField),
            reader.readString(RESPONSE_FIELDS[6]),
            reader.readObject<Photo1>(RESPONSE_FIELDS[7]) { reader ->
              Photo1(reader)
            },
            reader.readInt(RESPONSE_FIELDS[8])!!,
            reader.readBoolean(RESPONSE_FIELDS[9])!!
        )

      /**
       * Wraps invoke so Apollo can map a raw response object to a Node3.
       */
      fun Mapper(): ResponseFieldMapper<Node3> = ResponseFieldMapper { reader ->
        Node3(reader)
      }
    }
  }

  /**
   * The connection edge has a nullable node, which is read through Node3's invoke.
   */
  data class Edge3(
    val __typename: String = "ChatMessageConnectionEdge",
    val node: Node3?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null node produces a null marshaller, which writes null for the node field.
      writer.writeObject(RESPONSE_FIELDS[1], node?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Edge3 = Edge3(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readObject<Node3>(RESPONSE_FIELDS[1]) { reader ->
              Node3(reader)
            }
        )

      fun Mapper(): ResponseFieldMapper<Edge3> = ResponseFieldMapper { reader ->
        Edge3(reader)
      }
    }
  }

  /**
   * Both the edges list and its items may be null, matching the forList field marked optional.
   */
  data class Messages1(
    val __typename: String = "ChatMessageConnection",
    val unreadCount: Int,
    val edges: List<Edge3?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], unreadCount)
      // If edges is null, the safe call skips the loop; a null item writes a null object, so the
      // list keeps its positions.
      writer.writeList(RESPONSE_FIELDS[2], edges) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("unreadCount", "unreadCount", null, false, null),
        ResponseField.forList("edges", "edges", null, true, null)
      )

      /**
       * unreadCount is required and is read with !!, while readList reads each item as an object
       * built by Edge3's invoke.
       */
      operator fun invoke(reader: ResponseReader): Messages1 = Messages1(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readInt(RESPONSE_FIELDS[1])!!,
            reader.readList<Edge3>(RESPONSE_FIELDS[2]) { reader ->
              reader.readObject<Edge3> { reader ->
                Edge3(reader)
              }
            }
        )

      /**
       * Gives the runtime a mapper for the messages payload that delegates to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Messages1> = ResponseFieldMapper { reader ->
        Messages1(reader)
      }
    }
  }

}

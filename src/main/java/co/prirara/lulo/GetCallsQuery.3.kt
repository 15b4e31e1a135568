package co.prirara.lulo

import co.prirara.lulo.type.CustomType
import co.prirara.lulo.type.MessageTypeEnum
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Only nested response types are present here; each pairs a reader-side invoke with a marshaller
 * that writes the same fields back in the same order.
 */
class GetCallsQuery : Query<GetCallsQuery.Data, GetCallsQuery.Data, Operation.Variables> {
  data class Node2(
    val __typename: String = "ChatMessage",
    val id: String,
    val senderId: String,
    val type: MessageTypeEnum,
    val text: String?,
    val giftId: String?,
    val giphyId: String?,
    val photo: Photo?,
    val dt: Int,
    val viewed: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // id, senderId and giftId are ID custom types, so they need the CustomTypeField cast to go
        // through the custom-type path.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, senderId)
        // The enum is written back through rawValue, mirroring the string read in invoke.
        writer.writeString(RESPONSE_FIELDS[3], type.rawValue)
        writer.writeString(RESPONSE_FIELDS[4], text)
        writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, giftId)
        writer.writeString(RESPONSE_FIELDS[6], giphyId)
        // A null photo writes a null object instead of calling a marshaller.
        writer.writeObject(RESPONSE_FIELDS[7], photo?.marshaller())
        writer.writeInt(RESPONSE_FIELDS[8], dt)
        writer.writeBoolean(RESPONSE_FIELDS[9], viewed)
      }
    }

    companion object {
      /**
       * The marshaller and invoke both address fields by index into this array, so reordering or
       * inserting an entry requires updating every index in both places.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> =
          arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forCustomType("senderId", "senderId", null, false, CustomType.ID, null),
          ResponseField.forEnum("type", "type", null, false, null),
          ResponseField.forString("text", "text", null, true, null),
          ResponseField.forCustomType("giftId", "giftId", null, true, CustomType.ID, null),
          ResponseField.forString("giphyId", "giphyId", null, true, null),
          ResponseField.forObject("photo", "photo", null, true, null),
          ResponseField.forInt("dt", "dt", null, false, null),
          ResponseField.forBoolean("viewed", "viewed", null, false, null))

      @Suppress("UNCHECKED_CAST")
      operator fun invoke(reader: ResponseReader): Node2 {
        // The double-bang is applied only to fields declared non-nullable in RESPONSE_FIELDS; a
        // null there throws a NullPointerException instead of producing a partial Node2.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val senderId =
            reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        // The enum is read as its raw string and converted afterwards, so an unrecognised server
        // value reaches safeValueOf rather than failing inside the reader.
        val type = reader.readString(RESPONSE_FIELDS[3])!!
        // text, giftId, giphyId and photo are declared nullable, so they are read without the
        // double-bang and may stay null.
        val text = reader.readString(RESPONSE_FIELDS[4])
        val giftId =
            reader.readCustomType<String>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)
        val giphyId = reader.readString(RESPONSE_FIELDS[6])
        val photo = reader.readObject<Photo>(RESPONSE_FIELDS[7]) { reader ->
          Photo.invoke(reader)
        }
        val dt = reader.readInt(RESPONSE_FIELDS[8])!!
        val viewed = reader.readBoolean(RESPONSE_FIELDS[9])!!
        return Node2(
            __typename,
            id,
            senderId,
            MessageTypeEnum.Companion.safeValueOf(type),
            text,
            giftId,
            giphyId,
            photo,
            dt,
            viewed
        )
      }

      /**
       * Mapper lets this type be used wherever a ResponseFieldMapper is expected, delegating to
       * invoke.
       */
      fun Mapper(): ResponseFieldMapper<Node2> {
        return ResponseFieldMapper { reader -> Node2.invoke(reader) }
      }
    }
  }

  data class Edge2(
    val __typename: String = "ChatMessageConnectionEdge",
    val node: Node2?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], node?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> =
          arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("node", "node", null, true, null))

      @Suppress("UNCHECKED_CAST")
      operator fun invoke(reader: ResponseReader): Edge2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // node is nullable, so an edge can exist without a message.
        val node = reader.readObject<Node2>(RESPONSE_FIELDS[1]) { reader ->
          Node2.invoke(reader)
        }
        return Edge2(__typename, node)
      }

      fun Mapper(): ResponseFieldMapper<Edge2> {
        return ResponseFieldMapper { reader -> Edge2.invoke(reader) }
      }
    }
  }

  data class Messages(
    val __typename: String = "ChatMessageConnection",
    val unreadCount: Int,
    val edges: List<Edge2?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], unreadCount)
        // Null elements are passed through as null objects, so the written list keeps the same
        // length and positions as the one read.
        writer.writeList(RESPONSE_FIELDS[2], edges) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> =
          arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("unreadCount", "unreadCount", null, false, null),
          ResponseField.forList("edges", "edges", null, true, null))

      @Suppress("UNCHECKED_CAST")
      operator fun invoke(reader: ResponseReader): Messages {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val unreadCount = reader.readInt(RESPONSE_FIELDS[1])!!
        // A null edges field yields a null list, and each element is read as an object, so single
        // edges may also be null, matching List<Edge2?>?.
        val edges = reader.readList<Edge2>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Edge2> { reader ->
            Edge2.invoke(reader)
          }
        }
        return Messages(__typename, unreadCount, edges)
      }

      fun Mapper(): ResponseFieldMapper<Messages> {
        return ResponseFieldMapper { reader -> Messages.invoke(reader) }
      }
    }
  }
}

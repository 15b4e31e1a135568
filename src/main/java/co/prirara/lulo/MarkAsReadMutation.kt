/*
 * Sends a GraphQL mutation that marks chats as viewed, then turns the server's reply into nested
 * immutable Kotlin data classes: the viewer's chat users with their profiles, photos and recent
 * messages. composeRequestBody packs QUERY_DOCUMENT with the variables written by the variables
 * marshaller. parse hands the reply to SimpleOperationResponseParser, which starts at
 * responseFieldMapper and descends through Data, MarkChatsAsViewed, Viewer and below, each
 * companion invoke reading its own fields. Each nested class has one private RESPONSE_FIELDS array
 * that its invoke and its marshaller both index by position. The marshallers write an object back
 * out in the same shape the readers expect.
 */
package co.prirara.lulo

import co.prirara.lulo.type.CustomType
import co.prirara.lulo.type.MarkChatsAsViewedMutationInput
import co.prirara.lulo.type.MessageTypeEnum
import co.prirara.lulo.type.OnlineStatusEnum
import co.prirara.lulo.type.SexEnum
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Only input is a constructor property, so equals, hashCode and copy compare and carry just the
 * input; the variables object below is rebuilt for every instance and takes no part in equality.
 */
data class MarkAsReadMutation(val input: MarkChatsAsViewedMutationInput) : Mutation<MarkAsReadMutation.Data, MarkAsReadMutation.Data, Operation.Variables> {
  /**
   * Kept out of Java serialization; the anonymous object holds a reference to the enclosing
   * mutation so that it can reach input.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Returns a one-entry map whose key "input" matches the $input variable declared in
    // QUERY_DOCUMENT; the value is the input object itself, not a serialized form of it.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("input", input)
    }

    // Writes the variables JSON object by delegating to the input type's own marshaller under the
    // name "input", so the request carries the same variable name the document declares.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeObject("input", this@MarkAsReadMutation.input.marshaller())
    }
  }

  /**
   * Hands back the minified document built once in the companion, so every call returns the same
   * string.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the single variables object made at construction, so the values follow the immutable
   * input.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Supplies the operation name "markAsRead", which is also the name written after the mutation
   * keyword in QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Root of all parsing: the parser calls this with a reader positioned on the response's data
   * object, and Data(it) then reads markChatsAsViewed, which reads its own children in turn.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * All parse overloads funnel into this one; it reads the JSON reply from source, uses this
   * operation's responseFieldMapper for the data part and applies the given adapters to custom
   * scalar fields such as the ID fields.
   */
  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<MarkAsReadMutation.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh Okio Buffer so the BufferedSource overload can do the parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Same parse with ScalarTypeAdapters.DEFAULT, meaning the caller registers no custom scalar
   * adapters.
   */
  override fun parse(source: BufferedSource): Response<MarkAsReadMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Byte form of the default-adapter parse; wraps the bytes and falls through to the buffered
   * overload.
   */
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always puts the full query text in the body and never asks for automatic persisted queries;
   * only the scalar adapters come from the caller.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same as the overload above but with ScalarTypeAdapters.DEFAULT, for callers that register no
   * custom scalar adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Lets the caller choose both switches; withQueryDocument set to false leaves the query text
   * out, and autoPersistQueries set to true asks the composer to add the persisted-query data
   * built from operationId().
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Returns the fixed identifier held in the companion; it is what the request body carries when
   * persisted queries are asked for.
   */
  override fun operationId(): String {
    return OPERATION_ID
  }

  /**
   * Data serves as both the raw data type and the wrapped result type, so the value passes through
   * unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Reads a city object of which the document asks only for countryName; the __typename default is
   * a fallback for direct construction, as invoke always passes the value it read.
   */
  data class City(
    val __typename: String = "City",
    val countryName: String?
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS order, so the output has the same keys invoke reads.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // countryName is declared optional below, so a null here is written as a JSON null.
        writer.writeString(RESPONSE_FIELDS[1], countryName)
      }
    }

    companion object {
      /**
       * Each entry gives the response name, the schema field name, arguments, whether the field
       * may be null, and conditions; index 0 is always __typename, and the index positions are
       * shared with invoke and marshaller.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("countryName", "countryName", null, true, null)
      )

      /**
       * The !! on __typename throws NullPointerException when the reply lacks it, since that field
       * is declared non-null; countryName may come back null.
       */
      operator fun invoke(reader: ResponseReader): City {
        return City(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readString(RESPONSE_FIELDS[1])
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper for code that needs a mapper object rather than the
       * operator function.
       */
      fun Mapper(): ResponseFieldMapper<City> = object : ResponseFieldMapper<City> {
        override fun map(reader: ResponseReader): City = invoke(reader)
      }
    }
  }

  /**
   * One entry of a profile's gifts list: a required ID and a required count; its __typename
   * default is "GiftCount", not "Gift".
   */
  data class Gift(
    val __typename: String = "GiftCount",
    val id: String,
    val count: Int
  ) {
    /**
     * Writes __typename, then the ID through the custom-scalar path, then count, matching indices
     * 0 to 2.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // writeCustom takes a CustomTypeField, so the entry is cast; the cast throws
        // ClassCastException if index 1 is ever changed to a plain field.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeInt(RESPONSE_FIELDS[2], count)
      }
    }

    companion object {
      /**
       * Index 1 is declared as the ID custom type, so it is read and written through the scalar
       * adapters rather than as a plain string.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forInt("count", "count", null, false, null)
      )

      /**
       * Each of the three reads is non-null asserted; a missing id or count in the reply throws
       * instead of yielding a partial Gift.
       */
      operator fun invoke(reader: ResponseReader): Gift {
        return Gift(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
            reader.readInt(RESPONSE_FIELDS[2])!!
        )
      }

      /**
       * Mapper form of invoke for callers that need a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Gift> = object : ResponseFieldMapper<Gift> {
        override fun map(reader: ResponseReader): Gift = invoke(reader)
      }
    }
  }

  /**
   * Smaller picture of a photo, read from the response key "preview"; its url is required.
   */
  data class Preview(
    val __typename: String = "PhotoPreview",
    val url: String
  ) {
    /**
     * Writes __typename and url under the same names invoke reads.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], url)
      }
    }

    companion object {
      /**
       * Both fields are declared non-null, so the reader's nullable results are asserted with !!
       * in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, false, null)
      )

      /**
       * Throws NullPointerException if the reply omits __typename or url.
       */
      operator fun invoke(reader: ResponseReader): Preview {
        return Preview(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readString(RESPONSE_FIELDS[1])!!
        )
      }

      /**
       * Mapper form of invoke for callers that need a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Preview> = object : ResponseFieldMapper<Preview> {
        override fun map(reader: ResponseReader): Preview = invoke(reader)
      }
    }
  }

  /**
   * Same shape as Preview, but filled from the response key "big", the larger size of the same
   * schema field.
   */
  data class Big(
    val __typename: String = "PhotoPreview",
    val url: String
  ) {
    /**
     * Writes __typename and url; the key used for the object itself comes from the parent Node1's
     * RESPONSE_FIELDS, not from here.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], url)
      }
    }

    companion object {
      /**
       * Same two non-null entries as Preview, both read with !! in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, false, null)
      )

      /**
       * Throws NullPointerException if either field is missing from the "big" object.
       */
      operator fun invoke(reader: ResponseReader): Big {
        return Big(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readString(RESPONSE_FIELDS[1])!!
        )
      }

      /**
       * Mapper form of invoke for callers that need a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Big> = object : ResponseFieldMapper<Big> {
        override fun map(reader: ResponseReader): Big = invoke(reader)
      }
    }
  }

  /**
   * One photo of a profile: required ID and main flag, plus two sizes of the same picture, each of
   * which may be null on its own.
   */
  data class Node1(
    val __typename: String = "Photo",
    val id: String,
    val main: Boolean,
    val preview: Preview?,
    val big: Big?
  ) {
    /**
     * Writes the five fields in index order; a null preview or big is written as a null object
     * because the safe call passes null to writeObject.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeBoolean(RESPONSE_FIELDS[2], main)
        writer.writeObject(RESPONSE_FIELDS[3], preview?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[4], big?.marshaller())
      }
    }

    companion object {
      /**
       * The reader finds each value by the first argument, the response name, so index 3 comes
       * from key "preview" and index 4 from key "big", matching the aliases in QUERY_DOCUMENT; the
       * size map mirrors each alias's literal argument there.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forBoolean("main", "main", null, false, null),
          ResponseField.forObject("preview", "preview", mapOf<String, Any>(
          "size" to "iphone_new_small"
          ), true, null),
          // "big" is an alias of the preview field with a larger size
          ResponseField.forObject("big", "preview", mapOf<String, Any>(
          "size" to "iphone_new_big"
          ), true, null)
      )

      /**
       * id and main are asserted non-null; preview and big go through readObject, which gives null
       * when the reply holds null for that key.
       */
      operator fun invoke(reader: ResponseReader): Node1 {
        return Node1(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
            reader.readBoolean(RESPONSE_FIELDS[2])!!,
            reader.readObject<Preview>(RESPONSE_FIELDS[3]) { reader -> Preview(reader) },
            reader.readObject<Big>(RESPONSE_FIELDS[4]) { reader -> Big(reader) }
        )
      }

      /**
       * Mapper form of invoke for callers that need a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Node1> = object : ResponseFieldMapper<Node1> {
        override fun map(reader: ResponseReader): Node1 = invoke(reader)
      }
    }
  }

  /**
   * Edge wrapper of the photos connection; its node may be null.
   */
  data class Edge1(
    val __typename: String = "PhotoConnectionEdge",
    val node: Node1?
  ) {
    /**
     * Writes __typename and the nested node, which is written as null when absent.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], node?.marshaller())
      }
    }

    companion object {
      /**
       * node is declared optional, matching the nullable Node1 property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("node", "node", null, true, null)
      )

      /**
       * Reads the nested node with Node1's invoke; only __typename is asserted non-null.
       */
      operator fun invoke(reader: ResponseReader): Edge1 {
        return Edge1(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readObject<Node1>(RESPONSE_FIELDS[1]) { reader -> Node1(reader) }
        )
      }

      /**
       * Mapper form of invoke for callers that need a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Edge1> = object : ResponseFieldMapper<Edge1> {
        override fun map(reader: ResponseReader): Edge1 = invoke(reader)
      }
    }
  }

  /**
   * A profile's photos connection; both the edges list and each element of it may be null.
   */
  data class Photos(
    val __typename: String = "PhotoConnection",
    val edges: List<Edge1?>?
  ) {
    /**
     * Writes __typename, then the edges list item by item.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // When edges is null the lambda writes no items; a null element is passed to writeObject
        // as null, so the list keeps its length and positions.
        writer.writeList(RESPONSE_FIELDS[1], edges, { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
        })
      }
    }

    companion object {
      /**
       * edges is declared optional, so a null list from the reply is kept as null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("edges", "edges", null, true, null)
      )

      /**
       * readList reads each item as an object through Edge1's invoke; a null list gives a null
       * edges property instead of throwing.
       */
      operator fun invoke(reader: ResponseReader): Photos {
        return Photos(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readList<Edge1>(RESPONSE_FIELDS[1]) { reader ->
              reader.readObject<Edge1> { reader -> Edge1(reader) }
            }
        )
      }

      /**
       * Mapper form of invoke for callers that need a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Photos> = object : ResponseFieldMapper<Photos> {
        override fun map(reader: ResponseReader): Photos = invoke(reader)
      }
    }
  }

  /**
   * Photo attached to a chat message: required ID, optional url.
   */
  data class Photo(
    val __typename: String = "ChatPhoto",
    val id: String,
    val url: String?
  ) {
    /**
     * Writes the fields in index order; url may be written as null.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // ID goes through the custom-scalar path, so the cast to CustomTypeField must hold for
        // index 1.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[2], url)
      }
    }

    companion object {
      /**
       * Only url is declared optional here; __typename and id must be present.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * Asserts __typename and id non-null; url is read as is and may be null.
       */
      operator fun invoke(reader: ResponseReader): Photo {
        return Photo(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
            reader.readString(RESPONSE_FIELDS[2])
        )
      }

      /**
       * Mapper form of invoke for callers that need a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Photo> = object : ResponseFieldMapper<Photo> {
        override fun map(reader: ResponseReader): Photo = invoke(reader)
      }
    }
  }

  /**
   * One chat message: ids and type, timestamp field dt and viewed flag are required, while text,
   * giftId, giphyId and photo may each be null.
   */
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
    /**
     * Writes the ten fields in index order; enums go out as their raw strings and nullable fields
     * as nulls.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, senderId)
        // The enum is written as its rawValue string, the same text invoke passes to
        // MessageTypeEnum.safeValueOf.
        writer.writeString(RESPONSE_FIELDS[3], type.rawValue)
        writer.writeString(RESPONSE_FIELDS[4], text)
        // giftId is an optional custom ID, so a null value is written through the custom path too.
        writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, giftId)
        writer.writeString(RESPONSE_FIELDS[6], giphyId)
        writer.writeObject(RESPONSE_FIELDS[7], photo?.marshaller())
        writer.writeInt(RESPONSE_FIELDS[8], dt)
        writer.writeBoolean(RESPONSE_FIELDS[9], viewed)
      }
    }

    companion object {
      /**
       * Indices 0 to 9 line up with both the constructor order and the marshaller; type is
       * declared an enum but is read as a string.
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
       * The !! on the type string runs before safeValueOf, so a null type throws; what safeValueOf
       * returns for text it does not know is decided in MessageTypeEnum.
       */
      operator fun invoke(reader: ResponseReader): Node2 {
        return Node2(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
            reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
            MessageTypeEnum.safeValueOf(reader.readString(RESPONSE_FIELDS[3])!!),
            reader.readString(RESPONSE_FIELDS[4]),
            reader.readCustomType<String>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField),
            reader.readString(RESPONSE_FIELDS[6]),
            reader.readObject<Photo>(RESPONSE_FIELDS[7]) { reader -> Photo(reader) },
            reader.readInt(RESPONSE_FIELDS[8])!!,
            reader.readBoolean(RESPONSE_FIELDS[9])!!
        )
      }

      /**
       * Mapper form of invoke for callers that need a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Node2> = object : ResponseFieldMapper<Node2> {
        override fun map(reader: ResponseReader): Node2 = invoke(reader)
      }
    }
  }

  /**
   * Edge wrapper of the messages connection; its node may be null.
   */
  data class Edge2(
    val __typename: String = "ChatMessageConnectionEdge",
    val node: Node2?
  ) {
    /**
     * Writes __typename and the nested message, which is written as null when absent.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], node?.marshaller())
      }
    }

    companion object {
      /**
       * node is declared optional, matching the nullable Node2 property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("node", "node", null, true, null)
      )

      /**
       * Reads the nested message with Node2's invoke; only __typename is asserted non-null.
       */
      operator fun invoke(reader: ResponseReader): Edge2 {
        return Edge2(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readObject<Node2>(RESPONSE_FIELDS[1]) { reader -> Node2(reader) }
        )
      }

      /**
       * Mapper form of invoke for callers that need a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Edge2> = object : ResponseFieldMapper<Edge2> {
        override fun map(reader: ResponseReader): Edge2 = invoke(reader)
      }
    }
  }

  /**
   * Messages between the viewer and one chat user: a required unreadCount and a nullable list of
   * nullable edges.
   */
  data class Messages(
    val __typename: String = "ChatMessageConnection",
    val unreadCount: Int,
    val edges: List<Edge2?>?
  ) {
    /**
     * Writes __typename, unreadCount, then the edges list with null items kept in place.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], unreadCount)
        writer.writeList(RESPONSE_FIELDS[2], edges, { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
        })
      }
    }

    companion object {
      /**
       * unreadCount is declared non-null, so its read is asserted in invoke; edges is optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("unreadCount", "unreadCount", null, false, null),
          ResponseField.forList("edges", "edges", null, true, null)
      )

      /**
       * Throws if unreadCount is missing; a null edges list stays null.
       */
      operator fun invoke(reader: ResponseReader): Messages {
        return Messages(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readInt(RESPONSE_FIELDS[1])!!,
            reader.readList<Edge2>(RESPONSE_FIELDS[2]) { reader ->
              reader.readObject<Edge2> { reader -> Edge2(reader) }
            }
        )
      }

      /**
       * Mapper form of invoke for callers that need a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Messages> = object : ResponseFieldMapper<Messages> {
        override fun map(reader: ResponseReader): Messages = invoke(reader)
      }
    }
  }

  /**
   * Per-profile data tied to the viewer; here it only holds the messages connection.
   */
  data class ViewerRelated(
    val __typename: String = "UserProfileViewerRelated",
    val messages: Messages?
  ) {
    /**
     * Writes __typename and messages; a null messages object is written as null.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], messages?.marshaller())
      }
    }

    companion object {
      /**
       * The first-to-"500" map mirrors the literal first: 500 in QUERY_DOCUMENT; the request sends
       * that literal, so changing one without the other makes them disagree.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("messages", "messages", mapOf<String, Any>(
          "first" to "500"
          ), true, null)
      )

      /**
       * Reads messages with Messages' invoke; it may be null.
       */
      operator fun invoke(reader: ResponseReader): ViewerRelated {
        return ViewerRelated(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readObject<Messages>(RESPONSE_FIELDS[1]) { reader -> Messages(reader) }
        )
      }

      /**
       * Mapper form of invoke for callers that need a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<ViewerRelated> = object : ResponseFieldMapper<ViewerRelated> {
        override fun map(reader: ResponseReader): ViewerRelated = invoke(reader)
      }
    }
  }

  /**
   * One chat user's profile; online, id, firstName, sex, busy and the stories list are required,
   * and every other field may be null.
   */
  data class Node(
    val __typename: String = "UserProfile",
    val online: OnlineStatusEnum,
    val id: String,
    val firstName: String,
    val fullYears: Int?,
    val sex: SexEnum,
    val ownWords: String?,
    val busy: Boolean,
    val city: City?,
    val gifts: List<Gift?>?,
    val photos: Photos?,
    val stories: List<String?>,
    val viewerRelated: ViewerRelated?
  ) {
    /**
     * Writes all thirteen fields in index order 0 to 12, matching RESPONSE_FIELDS and invoke.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Enum fields are written as their rawValue strings, the same form invoke reads before
        // safeValueOf.
        writer.writeString(RESPONSE_FIELDS[1], online.rawValue)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[3], firstName)
        // fullYears is a nullable Int, so a missing age is written as null, not as zero.
        writer.writeInt(RESPONSE_FIELDS[4], fullYears)
        writer.writeString(RESPONSE_FIELDS[5], sex.rawValue)
        writer.writeString(RESPONSE_FIELDS[6], ownWords)
        writer.writeBoolean(RESPONSE_FIELDS[7], busy)
        writer.writeObject(RESPONSE_FIELDS[8], city?.marshaller())
        // A null gifts list writes no items; null gifts inside the list are kept as null objects.
        writer.writeList(RESPONSE_FIELDS[9], gifts, { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
        })
        writer.writeObject(RESPONSE_FIELDS[10], photos?.marshaller())
        // stories is a non-null list whose items may be null; each item is written as a plain
        // string.
        writer.writeList(RESPONSE_FIELDS[11], stories, { value, listItemWriter ->
          value?.forEach { listItemWriter.writeString(it) }
        })
        writer.writeObject(RESPONSE_FIELDS[12], viewerRelated?.marshaller())
      }
    }

    companion object {
      /**
       * Thirteen entries whose indices must match the constructor order; online and sex are enums
       * read as strings, and stories is the only required list.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("online", "online", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("firstName", "firstName", null, false, null),
          ResponseField.forInt("fullYears", "fullYears", null, true, null),
          ResponseField.forEnum("sex", "sex", null, false, null),
          ResponseField.forString("ownWords", "ownWords", null, true, null),
          ResponseField.forBoolean("busy", "busy", null, false, null),
          ResponseField.forObject("city", "city", null, true, null),
          ResponseField.forList("gifts", "gifts", null, true, null),
          ResponseField.forObject("photos", "photos", null, true, null),
          ResponseField.forList("stories", "stories", null, false, null),
          ResponseField.forObject("viewerRelated", "viewerRelated", null, true, null)
      )

      /**
       * The !! on online, sex and stories throw when the reply omits them; the enums then go
       * through their own safeValueOf.
       */
      operator fun invoke(reader: ResponseReader): Node {
        return Node(
            reader.readString(RESPONSE_FIELDS[0])!!,
            OnlineStatusEnum.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!),
            reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
            reader.readString(RESPONSE_FIELDS[3])!!,
            reader.readInt(RESPONSE_FIELDS[4]),
            SexEnum.safeValueOf(reader.readString(RESPONSE_FIELDS[5])!!),
            reader.readString(RESPONSE_FIELDS[6]),
            reader.readBoolean(RESPONSE_FIELDS[7])!!,
            reader.readObject<City>(RESPONSE_FIELDS[8]) { reader -> City(reader) },
            reader.readList<Gift>(RESPONSE_FIELDS[9]) { reader ->
              reader.readObject<Gift> { reader -> Gift(reader) }
            },
            reader.readObject<Photos>(RESPONSE_FIELDS[10]) { reader -> Photos(reader) },
            reader.readList<String>(RESPONSE_FIELDS[11]) { it.readString() }!!,
            reader.readObject<ViewerRelated>(RESPONSE_FIELDS[12]) { reader ->
              ViewerRelated(reader)
            }
        )
      }

      /**
       * Mapper form of invoke for callers that need a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Node> = object : ResponseFieldMapper<Node> {
        override fun map(reader: ResponseReader): Node = invoke(reader)
      }
    }
  }

  /**
   * Edge wrapper of the chat users connection; its node, a profile, may be null.
   */
  data class Edge(
    val __typename: String = "ChatUsersConnectionEdge",
    val node: Node?
  ) {
    /**
     * Writes __typename and the profile, which is written as null when absent.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], node?.marshaller())
      }
    }

    companion object {
      /**
       * node is declared optional, matching the nullable Node property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("node", "node", null, true, null)
      )

      /**
       * Reads the profile with Node's invoke; only __typename is asserted non-null.
       */
      operator fun invoke(reader: ResponseReader): Edge {
        return Edge(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readObject<Node>(RESPONSE_FIELDS[1]) { reader -> Node(reader) }
        )
      }

      /**
       * Mapper form of invoke for callers that need a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Edge> = object : ResponseFieldMapper<Edge> {
        override fun map(reader: ResponseReader): Edge = invoke(reader)
      }
    }
  }

  /**
   * Connection of the viewer's chat users; edges and its items may be null.
   */
  data class ChatUsers(
    val __typename: String = "ChatUsersConnectionType",
    val edges: List<Edge?>?
  ) {
    /**
     * Writes __typename and the edges list, keeping null items in place.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeList(RESPONSE_FIELDS[1], edges, { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
        })
      }
    }

    companion object {
      /**
       * edges is declared optional, so a null list is accepted.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("edges", "edges", null, true, null)
      )

      /**
       * Each list item is read as an object through Edge's invoke.
       */
      operator fun invoke(reader: ResponseReader): ChatUsers {
        return ChatUsers(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readList<Edge>(RESPONSE_FIELDS[1]) { reader ->
              reader.readObject<Edge> { reader -> Edge(reader) }
            }
        )
      }

      /**
       * Mapper form of invoke for callers that need a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<ChatUsers> = object : ResponseFieldMapper<ChatUsers> {
        override fun map(reader: ResponseReader): ChatUsers = invoke(reader)
      }
    }
  }

  /**
   * The viewer as returned by the mutation, holding only the chatUsers connection.
   */
  data class Viewer(
    val __typename: String = "Viewer",
    val chatUsers: ChatUsers?
  ) {
    /**
     * Writes __typename and chatUsers, which is written as null when absent.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], chatUsers?.marshaller())
      }
    }

    companion object {
      /**
       * The first-to-"500" map mirrors the literal first: 500 on chatUsers in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("chatUsers", "chatUsers", mapOf<String, Any>(
          "first" to "500"
          ), true, null)
      )

      /**
       * Reads chatUsers with ChatUsers' invoke; it may be null.
       */
      operator fun invoke(reader: ResponseReader): Viewer {
        return Viewer(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readObject<ChatUsers>(RESPONSE_FIELDS[1]) { reader -> ChatUsers(reader) }
        )
      }

      /**
       * Mapper form of invoke for callers that need a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Viewer> = object : ResponseFieldMapper<Viewer> {
        override fun map(reader: ResponseReader): Viewer = invoke(reader)
      }
    }
  }

  /**
   * Payload returned by the markChatsAsViewed field, holding the updated viewer.
   */
  data class MarkChatsAsViewed(
    val __typename: String = "MarkChatsAsViewedMutation",
    val viewer: Viewer?
  ) {
    /**
     * Writes __typename and viewer, which is written as null when absent.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], viewer?.marshaller())
      }
    }

    companion object {
      /**
       * viewer is declared optional, matching the nullable Viewer property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("viewer", "viewer", null, true, null)
      )

      /**
       * Reads viewer with Viewer's invoke; only __typename is asserted non-null.
       */
      operator fun invoke(reader: ResponseReader): MarkChatsAsViewed {
        return MarkChatsAsViewed(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readObject<Viewer>(RESPONSE_FIELDS[1]) { reader -> Viewer(reader) }
        )
      }

      /**
       * Mapper form of invoke for callers that need a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<MarkChatsAsViewed> = object : ResponseFieldMapper<MarkChatsAsViewed> {
        override fun map(reader: ResponseReader): MarkChatsAsViewed = invoke(reader)
      }
    }
  }

  /**
   * Top of the parsed result; the whole payload may be null, so callers must handle a null
   * markChatsAsViewed.
   */
  data class Data(val markChatsAsViewed: MarkChatsAsViewed?) : Operation.Data {
    /**
     * Writes the one top-level field, so the output has the same root shape the parser reads.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], markChatsAsViewed?.marshaller())
      }
    }

    companion object {
      /**
       * The kind and variableName map says the input argument is the operation variable named
       * input, not a literal; that name matches the key in valueMap.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("markChatsAsViewed", "markChatsAsViewed", mapOf<String, Any>(
        "input" to mapOf<String, Any>(
        "kind" to "Variable",
        "variableName" to "input"
        )
        ), true, null)
      )

      /**
       * Entry point used by responseFieldMapper; it reads the payload and starts the descent
       * through every nested invoke.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(reader.readObject<MarkChatsAsViewed>(RESPONSE_FIELDS[0]) { reader ->
          MarkChatsAsViewed(reader)
        })
      }

      /**
       * Mapper form of invoke for callers that need a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<MarkAsReadMutation.Data> = object : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data = invoke(reader)
      }
    }
  }

  companion object {
    /**
     * Fixed identifier returned by operationId(); it is a plain constant and is not derived from
     * QUERY_DOCUMENT at runtime.
     */
    const val OPERATION_ID: String =
        "17c7eb008df2055cd53f000b9262674aa40327a0e6ab21aea3cd2a09a8b03361"

    /**
     * trimMargin strips everything up to each leading pipe, and the minifier then compacts the
     * text once when the class loads; ${'$'} yields a literal dollar sign, since a bare $ would
     * start a Kotlin string template. The field names, aliases and arguments here must match the
     * RESPONSE_FIELDS arrays above.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |mutation markAsRead(${'$'}input: MarkChatsAsViewedMutationInput!) {
        |  markChatsAsViewed(input: ${'$'}input) {
        |    __typename
        |    viewer {
        |      __typename
        |      chatUsers(first: 500) {
        |        __typename
        |        edges {
        |          __typename
        |          node {
        |            __typename
        |            online
        |            id
        |            firstName
        |            fullYears
        |            sex
        |            ownWords
        |            busy
        |            city {
        |              __typename
        |              countryName
        |            }
        |            gifts {
        |              __typename
        |              id
        |              count
        |            }
        |            photos {
        |              __typename
        |              edges {
        |                __typename
        |                node {
        |                  __typename
        |                  id
        |                  main
        |                  preview: preview(size: "iphone_new_small") {
        |                    __typename
        |                    url
        |                  }
        |                  big: preview(size: "iphone_new_big") {
        |                    __typename
        |                    url
        |                  }
        |                }
        |              }
        |            }
        |            stories
        |            viewerRelated {
        |              __typename
        |              messages(first: 500) {
        |                __typename
        |                unreadCount
        |                edges {
        |                  __typename
        |                  node {
        |                    __typename
        |                    id
        |                    senderId
        |                    type
        |                    text
        |                    giftId
        |                    giphyId
        |                    photo {
        |                      __typename
        |                      id
        |                      url
        |                    }
        |                    dt
        |                    viewed
        |                  }
        |                }
        |              }
        |            }
        |          }
        |        }
        |      }
        |    }
        |  }
        |}
      """.trimMargin()
    )

    /**
     * Anonymous OperationName whose name() returns the same name the document gives after the
     * mutation keyword.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "markAsRead"
    }
  }
}

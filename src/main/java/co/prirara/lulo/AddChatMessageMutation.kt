/*
 * Sends one GraphQL mutation that adds a chat message and turns the server's reply into Kotlin
 * objects. The outer class wraps the caller's input, exposes it as the single "input" variable,
 * and supplies the query text, operation name and operation id for the request body. On the way
 * back, parse hands the response to SimpleOperationResponseParser together with this operation,
 * and responseFieldMapper builds Data. Data then reads AddChatMessage, and that reads its Error
 * list and its Message, each from its own RESPONSE_FIELDS table. The marshaller methods walk the
 * same tables in the same index order to write the objects back out.
 */
package co.prirara.lulo

import co.prirara.lulo.type.AddChatMessageMutationInput
import co.prirara.lulo.type.CustomType
import co.prirara.lulo.type.MessageTypeEnum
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
 * Equality and hashCode come only from input, because variables is a body property and not a
 * constructor parameter.
 */
data class AddChatMessageMutation(
  val input: AddChatMessageMutationInput
) : Mutation<AddChatMessageMutation.Data, AddChatMessageMutation.Data, Operation.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * A new mapper is built on each call, and it reads through Data's invoke operator, so parsing
   * always starts at the addChatMessage field.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper { responseReader ->
      Data(responseReader)
    }
  }

  override fun parse(source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into a fresh Buffer and passed to the BufferedSource overload, so all
   * four parse overloads end in the same parser call. The two overloads without adapters use
   * ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString),
      scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * This overload and the next fix autoPersistQueries to false and withQueryDocument to true, so
   * the full query text is always sent. The third overload lets the caller choose both flags.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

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

  override fun operationId(): String = OPERATION_ID

  /**
   * The raw and wrapped data types are both Data, so the value is passed through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Marked transient so that it is left out of JVM serialization. Its contents depend only on
   * input.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A fresh map with the single key "input" is built on each call.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().also {
      it["input"] = input
    }

    // The name "input" has to match the $input variable declared in QUERY_DOCUMENT. The nested
    // object is written by the input type's own marshaller.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      it.writeObject("input", input.marshaller())
    }
  }

  data class Data(
    val addChatMessage: AddChatMessage?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], addChatMessage?.marshaller())
    }

    companion object {
      /**
       * The arguments map binds the field's input argument to the variable named input. The true
       * flag marks addChatMessage as nullable, so a null reply gives Data(addChatMessage = null).
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("addChatMessage", "addChatMessage", mapOf<String, Any>(
            "input" to mapOf<String, Any>(
            "kind" to "Variable",
                "variableName" to "input"
          )
          ), true, null)
      )

      /**
       * Inside reader.run, readObject belongs to the outer reader, and the lambda gets a nested
       * reader scoped to the addChatMessage object.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
            addChatMessage =
          readObject<AddChatMessage>(RESPONSE_FIELDS[0]) { reader ->
            AddChatMessage(reader)
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data(responseReader)
      }
    }
  }

  /**
   * The __typename default applies only when an instance is built by hand. Instances built with
   * invoke always carry the value read from the response.
   */
  data class AddChatMessage(
    val __typename: String = "AddChatMessageMutation",
    val errors: List<Error?>?,
    val message: Message?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // A null errors list is written as null, and each null entry in it is written as a null
      // object.
      it.writeList(RESPONSE_FIELDS[1], errors) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
      it.writeObject(RESPONSE_FIELDS[2], message?.marshaller())
    }

    companion object {
      /**
       * Each index here has to line up with the index used in marshaller and in invoke. For
       * example, index 1 is the errors list in all three places.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("errors", "errors", null, true, null),
        ResponseField.forObject("message", "message", null, true, null)
      )

      /**
       * __typename is declared non-nullable, so if the reader returns null for it, the !! throws a
       * NullPointerException instead of building the object.
       */
      operator fun invoke(reader: ResponseReader): AddChatMessage = reader.run {
        AddChatMessage(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            errors = readList<Error>(RESPONSE_FIELDS[1]) { reader ->
              reader.readObject<Error> { reader ->
                Error(reader)
              }
            },
            message = readObject<Message>(RESPONSE_FIELDS[2]) { reader ->
              Message(reader)
            }
        )
      }

      fun Mapper(): ResponseFieldMapper<AddChatMessage> = ResponseFieldMapper { responseReader ->
        AddChatMessage(responseReader)
      }
    }
  }

  data class Error(
    val __typename: String = "MutationError",
    val key: String?,
    val message: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], key)
      it.writeString(RESPONSE_FIELDS[2], message)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("key", "key", null, true, null),
        ResponseField.forString("message", "message", null, true, null)
      )

      /**
       * Only __typename is required here. key and message stay null when the server leaves them
       * out.
       */
      operator fun invoke(reader: ResponseReader): Error = reader.run {
        Error(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            key = readString(RESPONSE_FIELDS[1]),
            message = readString(RESPONSE_FIELDS[2])
        )
      }

      fun Mapper(): ResponseFieldMapper<Error> = ResponseFieldMapper { responseReader ->
        Error(responseReader)
      }
    }
  }

  /**
   * id, senderId and giftId are GraphQL ID values that are read and written as String through the
   * CustomType.ID field entries.
   */
  data class Message(
    val __typename: String = "ChatMessage",
    val id: String,
    val senderId: String,
    val type: MessageTypeEnum,
    val text: String?,
    val giftId: String?,
    val dt: Int,
    val viewed: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because the table is typed as plain ResponseField. If the index pointed
      // at a non-custom entry, the cast would throw a ClassCastException.
      it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      it.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField,
          senderId)
      // The enum is written back as its rawValue string, the same form that invoke reads.
      it.writeString(RESPONSE_FIELDS[3], type.rawValue)
      it.writeString(RESPONSE_FIELDS[4], text)
      it.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, giftId)
      it.writeInt(RESPONSE_FIELDS[6], dt)
      it.writeBoolean(RESPONSE_FIELDS[7], viewed)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forCustomType("senderId", "senderId", null, false, CustomType.ID, null),
        ResponseField.forEnum("type", "type", null, false, null),
        ResponseField.forString("text", "text", null, true, null),
        ResponseField.forCustomType("giftId", "giftId", null, true, CustomType.ID, null),
        ResponseField.forInt("dt", "dt", null, false, null),
        ResponseField.forBoolean("viewed", "viewed", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Message = reader.run {
        Message(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
            senderId = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
            type = MessageTypeEnum.safeValueOf(readString(RESPONSE_FIELDS[3])!!),
            text = readString(RESPONSE_FIELDS[4]),
            giftId = readCustomType<String>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField),
            dt = readInt(RESPONSE_FIELDS[6])!!,
            viewed = readBoolean(RESPONSE_FIELDS[7])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Message> = ResponseFieldMapper { responseReader ->
        Message(responseReader)
      }
    }
  }

  companion object {
    /**
     * operationId() returns this value as the identifier for the operation.
     */
    const val OPERATION_ID: String =
        "06afdecae68373987450be508e438041d9a7325e531f3687fb871f481aac7883"

    /**
     * Minified once, when the companion object is initialised. The ${'$'} puts a literal dollar
     * sign into the raw string, so $input is not treated as Kotlin string interpolation.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
          mutation addChatMessage(${'$'}input: AddChatMessageMutationInput!) {
            addChatMessage(input: ${'$'}input) {
              __typename
              errors {
                __typename
                key
                message
              }
              message {
                __typename
                id
                senderId
                type
                text
                giftId
                dt
                viewed
              }
            }
          }
            """.trimIndent())

    val OPERATION_NAME: OperationName = object : OperationName {
      // This name matches the operation name addChatMessage in QUERY_DOCUMENT.
      override fun name(): String = "addChatMessage"
    }
  }
}

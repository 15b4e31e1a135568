/*
 * Defines the "sendTips" GraphQL mutation for the Apollo client: it holds a SendTipMutationInput,
 * supplies the query text, name and id, and turns its variables into a request body. Responses
 * come in through the parse overloads, which hand the bytes to SimpleOperationResponseParser
 * together with the mapper from responseFieldMapper. That mapper starts at Data.invoke, which
 * reads SendTip, which reads Viewer (with Profile) and Message. Each nested class reads and writes
 * its fields through one RESPONSE_FIELDS array, so the query selection, that array and the index
 * numbers in invoke and marshaller must all change together.
 */
package co.prirara.lulo

import co.prirara.lulo.type.CustomType
import co.prirara.lulo.type.MessageTypeEnum
import co.prirara.lulo.type.SendTipMutationInput
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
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
 * The only constructor property is input, so equals, hashCode and copy depend on input alone, and
 * variables is rebuilt for each copy.
 */
data class SendTipsMutation(val input: SendTipMutationInput) : Mutation<SendTipsMutation.Data, SendTipsMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * Each parse overload leads to the last one, and ScalarTypeAdapters.DEFAULT fills in when no
   * adapters are passed. The custom ID fields below are then decoded with the default adapters.
   */
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The bytes are copied into a fresh okio Buffer, so parsing reads from a BufferedSource in every
   * case.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The no-argument and one-argument forms always send the full query text with automatic
   * persisted queries off. Only the three-argument form lets a caller change either flag.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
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

  /**
   * The mutation's result type is Data itself, so no wrapping is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key "input" must match the $input variable declared in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["input"] = this@SendTipsMutation.input
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // Writing the nested fields is left to the input type's own marshaller.
        writer.writeObject("input", input.marshaller())
      }
    }
  }

  data class Data(
    val sendTip: SendTip?
  ) : Operation.Data {
    /**
     * A null sendTip is written as a null object, not skipped.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], sendTip?.marshaller())
    }

    companion object {
      /**
       * The argument map binds the sendTip field's input argument to the variable named "input".
       * The fourth argument, true, marks the field as nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("sendTip", "sendTip", mapOf<String, Any>(
        "input" to mapOf<String, Any>(
        "kind" to "Variable",
          "variableName" to "input"
        )
      ), true, null)
      )

      /**
       * readObject gives null when sendTip is null in the response, and otherwise builds it
       * through SendTip.invoke.
       */
      operator fun invoke(reader: ResponseReader): SendTipsMutation.Data = reader.let { reader ->
          val sendTip = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
            SendTip.invoke(reader)
          }

        Data(sendTip)
        }

      /**
       * Wraps invoke as a ResponseFieldMapper; responseFieldMapper passes this to the parser as
       * the root of the reading chain.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The default __typename applies only when an instance is built by hand, because invoke always
   * passes the value it read.
   */
  data class SendTip(
    val __typename: String = "SendTipMutation",
    val viewer: Viewer?,
    val message: Message?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], viewer?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], message?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("viewer", "viewer", null, true, null),
        ResponseField.forObject("message", "message", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SendTipsMutation.SendTip = reader.let { reader ->
          val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          val viewer = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
            Viewer.invoke(reader)
          }

          val message = reader.readObject(RESPONSE_FIELDS[2]) { reader ->
            Message.invoke(reader)
          }

        SendTip(__typename, viewer, message)
        }

      fun Mapper(): ResponseFieldMapper<SendTip> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Viewer(
    val __typename: String = "Viewer",
    val profile: Profile?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], profile?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("profile", "profile", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SendTipsMutation.Viewer = reader.let { reader ->
          val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          // Profile is nullable; a null profile in the response leaves it null rather than
          // failing.
          val profile = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
            Profile.invoke(reader)
          }

        Viewer(__typename, profile)
        }

      fun Mapper(): ResponseFieldMapper<Viewer> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * id is nullable here but not in Message, following the nullability flags in each
   * RESPONSE_FIELDS array.
   */
  data class Profile(
    val __typename: String = "ViewerProfile",
    val id: String?,
    val coins: Int,
    val freeCoinsUsed: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because writeCustom takes a CustomTypeField. It succeeds because index
      // 1 was built with forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeInt(RESPONSE_FIELDS[2], coins)
      writer.writeBoolean(RESPONSE_FIELDS[3], freeCoinsUsed)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, true,
          CustomType.ID, null),
        ResponseField.forInt("coins", "coins", null, false, null),
        ResponseField.forBoolean("freeCoinsUsed", "freeCoinsUsed", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): SendTipsMutation.Profile = reader.let { reader ->
          val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          // readCustomType returns whatever the adapter for CustomType.ID produces. The cast to
          // String? throws ClassCastException if an adapter gives another type.
          val id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField) as kotlin.String?
          val coins = reader.readInt(RESPONSE_FIELDS[2])!!
          val freeCoinsUsed = reader.readBoolean(RESPONSE_FIELDS[3])!!

        Profile(__typename, id, coins, freeCoinsUsed)
        }

      fun Mapper(): ResponseFieldMapper<Profile> = ResponseFieldMapper { invoke(it) }
    }
  }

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
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, senderId)
      // The enum is sent as its rawValue string, and reading it back goes through safeValueOf
      // below.
      writer.writeString(RESPONSE_FIELDS[3], type.rawValue)
      writer.writeString(RESPONSE_FIELDS[4], text)
      writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, giftId)
      writer.writeInt(RESPONSE_FIELDS[6], dt)
      writer.writeBoolean(RESPONSE_FIELDS[7], viewed)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false,
          CustomType.ID, null),
        ResponseField.forCustomType("senderId", "senderId", null, false,
          CustomType.ID, null),
        ResponseField.forEnum("type", "type", null, false, null),
        ResponseField.forString("text", "text", null, true, null),
        ResponseField.forCustomType("giftId", "giftId", null, true,
          CustomType.ID, null),
        ResponseField.forInt("dt", "dt", null, false, null),
        ResponseField.forBoolean("viewed", "viewed", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): SendTipsMutation.Message = reader.let { reader ->
          val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          // id and senderId are required: !! fails on null before the String cast is tried.
          val id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!! as kotlin.String
          val senderId = reader.readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!! as kotlin.String
          // The raw string must be present (!!) before safeValueOf turns it into a
          // MessageTypeEnum.
          val type = MessageTypeEnum.Companion.safeValueOf(reader.readString(RESPONSE_FIELDS[3])!!)
          val text = reader.readString(RESPONSE_FIELDS[4])
          // text and giftId are nullable, so a missing value becomes null instead of an error.
          val giftId = reader.readCustomType<Any>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField) as kotlin.String?
          val dt = reader.readInt(RESPONSE_FIELDS[6])!!
          val viewed = reader.readBoolean(RESPONSE_FIELDS[7])!!

        Message(__typename, id, senderId, type, text, giftId, dt, viewed)
        }

      fun Mapper(): ResponseFieldMapper<Message> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * A fixed id, returned by operationId, that identifies this exact query document for
     * persisted-query requests.
     */
    const val OPERATION_ID: String = "1b91b61b5623443cb2f87ba947b1ae8eae1a05b393f8d2573aa3a0efc3f0420b"

    /**
     * trimMargin removes the leading '|' margins and minify squeezes the whitespace. This happens
     * once, when the companion is first used. ${'$'} puts in a literal dollar sign, since a bare $
     * would start a Kotlin string template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation sendTips(${'$'}input: SendTipMutationInput!) {
      |  sendTip(input: ${'$'}input) {
      |    __typename
      |    viewer {
      |      __typename
      |      profile {
      |        __typename
      |        id
      |        coins
      |        freeCoinsUsed
      |      }
      |    }
      |    message {
      |      __typename
      |      id
      |      senderId
      |      type
      |      text
      |      giftId
      |      dt
      |      viewed
      |    }
      |  }
      |}
      """.trimMargin())

    /**
     * "sendTips" must match the operation name written after "mutation" in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "sendTips"
    }
  }
}

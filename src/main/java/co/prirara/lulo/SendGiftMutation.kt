/*
 * Defines the GraphQL sendGift mutation for the Apollo client: it carries one
 * SendGiftMutationInput as the variable "input", composes the request body with the query text,
 * and turns the JSON reply into nested immutable classes (Data holds SendGift, which holds Gift
 * and Viewer, and Viewer holds Profile). The parse overloads all reach
 * SimpleOperationResponseParser, which builds Data through responseFieldMapper, and each class
 * then reads its own child objects. Every nested class keeps an ordered RESPONSE_FIELDS array that
 * its reader-based invoke and its marshaller index by position. Those arrays, the field order and
 * QUERY_DOCUMENT's selection set must therefore be changed together.
 */
package co.prirara.lulo

import co.prirara.lulo.type.CustomType
import co.prirara.lulo.type.MessageTypeEnum
import co.prirara.lulo.type.SendGiftMutationInput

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
 * As a data class, equality and hashing come only from input, because the variables object is
 * declared in the body rather than in the constructor.
 */
data class SendGiftMutation(
  val input: SendGiftMutationInput
) : Mutation<SendGiftMutation.Data, SendGiftMutation.Data, Operation.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data(responseReader)
  }

  /**
   * Every other parse overload ends here, passing this operation so the parser can use its
   * responseFieldMapper.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so the BufferedSource overload can do the actual
   * parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().apply { write(byteString) }, scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text and no persisted-query hash, with the caller's scalar adapters
   * deciding how the custom ID values are encoded.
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

  /**
   * The only overload that lets the caller choose whether the document text is sent and whether
   * persisted queries are used, where operationId() identifies the operation.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the raw and the wrapped type here, so the value is returned untouched, null
   * included.
   */
  override fun wrapData(data: Data?): Data? = data

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("input", input)
    }

    // Serialization of the input's own fields is delegated to the marshaller of the
    // SendGiftMutationInput value.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeObject("input", input.marshaller())
    }
  }

  data class Gift(
    val __typename: String = "ChatMessage",
    val id: String,
    val senderId: String,
    val type: MessageTypeEnum,
    val text: String?,
    val giftId: String?,
    val dt: Int,
    val viewed: Boolean
  ) {
    /**
     * Writes fields in the same index order as RESPONSE_FIELDS. The casts are needed because
     * writeCustom takes only a CustomTypeField, which is how the ID-typed id, senderId and giftId
     * are declared.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Gift.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Gift.id)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this@Gift.senderId)
      // The enum goes out as its rawValue string, which is the form invoke reads back before
      // converting it.
      writer.writeString(RESPONSE_FIELDS[3], this@Gift.type.rawValue)
      writer.writeString(RESPONSE_FIELDS[4], this@Gift.text)
      writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, this@Gift.giftId)
      writer.writeInt(RESPONSE_FIELDS[6], this@Gift.dt)
      writer.writeBoolean(RESPONSE_FIELDS[7], this@Gift.viewed)
    }

    companion object {
      /**
       * The fourth argument is nullability: only text and giftId are declared nullable, matching
       * the String? properties.
       */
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

      /**
       * Every field declared non-null is unwrapped with !!, so a reply missing one of them fails
       * with a NullPointerException instead of yielding a partial Gift.
       */
      operator fun invoke(reader: ResponseReader): Gift {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val senderId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        // The enum arrives as a plain string and is mapped through MessageTypeEnum.safeValueOf.
        val type = reader.readString(RESPONSE_FIELDS[3])!!.let { MessageTypeEnum.safeValueOf(it) }
        val text = reader.readString(RESPONSE_FIELDS[4])
        val giftId = reader.readCustomType<String>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)
        val dt = reader.readInt(RESPONSE_FIELDS[6])!!
        val viewed = reader.readBoolean(RESPONSE_FIELDS[7])!!
        return Gift(
          __typename = __typename,
          id = id,
          senderId = senderId,
          type = type,
          text = text,
          giftId = giftId,
          dt = dt,
          viewed = viewed
        )
      }

      /**
       * Gives callers a reusable mapper that simply calls the reader-based invoke above.
       */
      fun Mapper(): ResponseFieldMapper<Gift> = ResponseFieldMapper { responseReader ->
        Gift(responseReader)
      }
    }
  }

  /**
   * Unlike Gift, this id is optional, while coins and freeCoinsUsed must always be present in the
   * reply.
   */
  data class Profile(
    val __typename: String = "ViewerProfile",
    val id: String?,
    val coins: Int,
    val freeCoinsUsed: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Profile.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Profile.id)
      writer.writeInt(RESPONSE_FIELDS[2], this@Profile.coins)
      writer.writeBoolean(RESPONSE_FIELDS[3], this@Profile.freeCoinsUsed)
    }

    companion object {
      /**
       * The order must match the indices used in both invoke and marshaller: 0 typename, 1 id, 2
       * coins, 3 freeCoinsUsed.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
        ResponseField.forInt("coins", "coins", null, false, null),
        ResponseField.forBoolean("freeCoinsUsed", "freeCoinsUsed", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Profile {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        val coins = reader.readInt(RESPONSE_FIELDS[2])!!
        val freeCoinsUsed = reader.readBoolean(RESPONSE_FIELDS[3])!!
        return Profile(
          __typename = __typename,
          id = id,
          coins = coins,
          freeCoinsUsed = freeCoinsUsed
        )
      }

      fun Mapper(): ResponseFieldMapper<Profile> = ResponseFieldMapper { responseReader ->
        Profile(responseReader)
      }
    }
  }

  data class Viewer(
    val __typename: String = "Viewer",
    val profile: Profile?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Viewer.__typename)
      // With no profile, the safe call passes a null marshaller, so the field is written as null
      // rather than skipped.
      writer.writeObject(RESPONSE_FIELDS[1], this@Viewer.profile?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("profile", "profile", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Viewer {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // readObject gives the lambda a reader scoped to the nested profile object, and the result
        // is null when that object is null.
        val profile = reader.readObject<Profile>(RESPONSE_FIELDS[1]) { reader ->
          Profile(reader)
        }
        return Viewer(
          __typename = __typename,
          profile = profile
        )
      }

      fun Mapper(): ResponseFieldMapper<Viewer> = ResponseFieldMapper { responseReader ->
        Viewer(responseReader)
      }
    }
  }

  /**
   * SendGiftMutation payload
   */
  data class SendGift(
    val __typename: String = "SendGiftMutation",
    val gift: Gift?,
    val viewer: Viewer?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@SendGift.__typename)
      // Either child may be null independently, for example a reply with a gift but no viewer.
      writer.writeObject(RESPONSE_FIELDS[1], this@SendGift.gift?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], this@SendGift.viewer?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("gift", "gift", null, true, null),
        ResponseField.forObject("viewer", "viewer", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SendGift {
        // Only __typename is mandatory at this level, while gift and viewer stay nullable.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val gift = reader.readObject<Gift>(RESPONSE_FIELDS[1]) { reader ->
          Gift(reader)
        }
        val viewer = reader.readObject<Viewer>(RESPONSE_FIELDS[2]) { reader ->
          Viewer(reader)
        }
        return SendGift(
          __typename = __typename,
          gift = gift,
          viewer = viewer
        )
      }

      fun Mapper(): ResponseFieldMapper<SendGift> = ResponseFieldMapper { responseReader ->
        SendGift(responseReader)
      }
    }
  }

  data class Data(
    val sendGift: SendGift?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.sendGift?.marshaller())
    }

    companion object {
      /**
       * The argument map records that sendGift's input argument comes from the operation variable
       * named input rather than from a literal value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("sendGift", "sendGift", mapOf<String, Any>(
          "input" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "input"
          )
        ), true, null)
      )

      /**
       * The root object has no __typename field, so the only thing read is the nullable sendGift
       * payload.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val sendGift = reader.readObject<SendGift>(RESPONSE_FIELDS[0]) { reader ->
          SendGift(reader)
        }
        return Data(
          sendGift = sendGift
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data(responseReader)
      }
    }
  }

  companion object {
    /**
     * This hash is returned unchanged by operationId().
     */
    const val OPERATION_ID: String =
        "265ed15f46c85240d59565a2d79d0a77aab1d10a6c44bc445d2327343d1ef18f"

    /**
     * trimMargin strips the leading "|" markers and minify collapses the whitespace. ${'$'} yields
     * a literal dollar sign, which Kotlin would otherwise read as the start of a string template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |mutation sendGift(${'$'}input: SendGiftMutationInput!) {
        |  sendGift(input:${'$'}input) {
        |    __typename
        |    gift {
        |      __typename
        |      id
        |      senderId
        |      type
        |      text
        |      giftId
        |      dt
        |      viewed
        |    }
        |    viewer {
        |      __typename
        |      profile {
        |        __typename
        |        id
        |        coins
        |        freeCoinsUsed
        |      }
        |    }
        |  }
        |}
      """.trimMargin()
    )

    /**
     * This name has to match the mutation's name inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "sendGift"
    }
  }
}

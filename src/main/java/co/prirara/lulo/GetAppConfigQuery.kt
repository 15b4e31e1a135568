/*
 * Sends one fixed GraphQL query with no variables and turns the JSON reply into nested immutable
 * data classes: Data holds Viewer, which holds AppConfig (with Gift and InAppPurchase lists) and
 * IpCity. Each nested class keeps a private RESPONSE_FIELDS array. Its invoke(reader) reads the
 * fields in that array's order, and its marshaller writes them back in the same order, so the
 * array, invoke and marshaller must stay index-aligned. Parsing runs from parse(ByteString)
 * through an okio Buffer into parse(BufferedSource) and SimpleOperationResponseParser, which
 * reaches Data.invoke through responseFieldMapper. Request bodies include the query document and
 * disable persisted queries unless the three-argument composeRequestBody overload says otherwise.
 */
package co.prirara.lulo

import co.prirara.lulo.type.CustomType
import co.prirara.lulo.type.GiftTypeEnum
import co.prirara.lulo.type.PurchaseItemTypeEnum
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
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
 * Takes no constructor arguments and always sends the same document with EMPTY_VARIABLES, so any
 * two instances build identical requests.
 */
class GetAppConfigQuery(
) : Query<GetAppConfigQuery.Data, GetAppConfigQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the data unchanged, because the operation's data type and wrapped type are both Data.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * The parser uses this mapper to build the root object; Data.invoke then recurses through the
   * nested invoke functions.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data.invoke(responseReader)
  }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Every other parse overload ends here; the given scalar adapters are used for custom-typed
   * fields such as the CustomType.ID fields in Gift and IpCity.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so the BufferedSource path can do the parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query document and turns off automatic persisted queries, so the server gets
   * the query text rather than only OPERATION_ID.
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
   * This is the only overload that lets a caller turn on persisted queries or leave out the query
   * text, for example autoPersistQueries = true with withQueryDocument = false.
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
   * The root of the response; viewer is nullable, so a reply without a viewer still parses.
   */
  data class Data(
    val viewer: Viewer?
  ) : Operation.Data {
    // A null viewer is written out as a null object, not skipped.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], viewer?.marshaller())
    }

    companion object {
      /**
       * Index 0 is shared by the marshaller and invoke; the response name and field name are both
       * "viewer" because the query gives it no alias.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("viewer", "viewer", null, true, null)
      )

      /**
       * readObject returns a nullable value, so a null viewer produces Data(viewer = null) and not
       * an error.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val viewer = reader.readObject<Viewer>(RESPONSE_FIELDS[0]) { reader ->
          Viewer.invoke(reader)
        }

        Data(
          viewer = viewer
        )
      }

      /**
       * Gives the same parsing as invoke, wrapped as a ResponseFieldMapper object.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
            invoke(responseReader) }
    }
  }

  /**
   * The "Viewer" default applies only when the class is built in code; invoke always passes the
   * __typename it read.
   */
  data class Viewer(
    val __typename: String = "Viewer",
    val appConfig: AppConfig?,
    val ipCity: IpCity?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], appConfig?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], ipCity?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("appConfig", "appConfig", null, true, null),
        ResponseField.forObject("ipCity", "ipCity", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Viewer = reader.run {
        // __typename is declared non-nullable in RESPONSE_FIELDS, so if it is missing the !!
        // throws a NullPointerException and parsing stops.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val appConfig = reader.readObject<AppConfig>(RESPONSE_FIELDS[1]) { reader ->
          AppConfig.invoke(reader)
        }

        val ipCity = reader.readObject<IpCity>(RESPONSE_FIELDS[2]) { reader ->
          IpCity.invoke(reader)
        }

        Viewer(
          __typename = __typename,
          appConfig = appConfig,
          ipCity = ipCity
        )
      }

      fun Mapper(): ResponseFieldMapper<Viewer> = ResponseFieldMapper { responseReader ->
            invoke(responseReader) }
    }
  }

  /**
   * Both the gifts list and its elements may be null, but inAppPurchases must be present, although
   * its elements may still be null.
   */
  data class AppConfig(
    val __typename: String = "AppConfig",
    val gifts: List<Gift?>?,
    val supportEmail: String?,
    val termsLink: String?,
    val privacyLink: String?,
    val inAppPurchases: List<InAppPurchase?>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null gifts list makes value?.forEach write nothing, and a null element is written as a
      // null object, so the list's shape is kept.
      writer.writeList(RESPONSE_FIELDS[1], gifts) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
      }
      writer.writeString(RESPONSE_FIELDS[2], supportEmail)
      writer.writeString(RESPONSE_FIELDS[3], termsLink)
      writer.writeString(RESPONSE_FIELDS[4], privacyLink)
      writer.writeList(RESPONSE_FIELDS[5], inAppPurchases) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
      }
    }

    companion object {
      /**
       * termsLink and privacyLink are aliases of the same server field "link" and differ only in
       * their argument maps. Those maps must match the arguments written in QUERY_DOCUMENT, and
       * the reader looks each one up by its alias.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("gifts", "gifts", null, true, null),
        ResponseField.forString("supportEmail", "supportEmail", null, true, null),
        ResponseField.forString("termsLink", "link",
              mapOf<String, Any>(
          "type" to "terms",
          "style" to "android"
        ), true, null),
        ResponseField.forString("privacyLink", "link",
              mapOf<String, Any>(
          "type" to "privacy",
          "style" to "android"
        ), true, null),
        ResponseField.forList("inAppPurchases", "inAppPurchases", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AppConfig = reader.run {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Each list element is read by a nested readObject into Gift.invoke, which gives a
        // List<Gift?>.
        val gifts = reader.readList<Gift>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Gift> { reader ->
            Gift.invoke(reader)
          }
        }

        val supportEmail = reader.readString(RESPONSE_FIELDS[2])
        // Reads the aliased key "termsLink" from the reply, not the server field "link".
        val termsLink = reader.readString(RESPONSE_FIELDS[3])
        val privacyLink = reader.readString(RESPONSE_FIELDS[4])
        // The !! makes a missing inAppPurchases list stop parsing, while an empty list parses to
        // an empty List.
        val inAppPurchases = reader.readList<InAppPurchase>(RESPONSE_FIELDS[5]) { reader ->
          reader.readObject<InAppPurchase> { reader ->
            InAppPurchase.invoke(reader)
          }
        }!!

        AppConfig(
          __typename = __typename,
          gifts = gifts,
          supportEmail = supportEmail,
          termsLink = termsLink,
          privacyLink = privacyLink,
          inAppPurchases = inAppPurchases
        )
      }

      fun Mapper(): ResponseFieldMapper<AppConfig> = ResponseFieldMapper { responseReader ->
            invoke(responseReader) }
    }
  }

  /**
   * type is the only nullable property; id, message, coins and imgUrl must all be present or
   * invoke throws.
   */
  data class Gift(
    val __typename: String = "Gift",
    val id: String,
    val message: String,
    val type: GiftTypeEnum?,
    val coins: Int,
    val imgUrl: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast to CustomTypeField is needed because the array is typed as plain ResponseField;
      // index 1 was built with forCustomType, so the cast holds.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], message)
      // Enums go over the wire as their raw string, and a null type writes null.
      writer.writeString(RESPONSE_FIELDS[3], type?.rawValue)
      writer.writeInt(RESPONSE_FIELDS[4], coins)
      writer.writeString(RESPONSE_FIELDS[5], imgUrl)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("message", "message", null, false, null),
        ResponseField.forEnum("type", "type", null, true, null),
        ResponseField.forInt("coins", "coins", null, false, null),
        ResponseField.forString("imgUrl", "imgUrl", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Gift = reader.run {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val message = reader.readString(RESPONSE_FIELDS[2])!!
        // GiftTypeEnum.safeValueOf runs only when a raw string is present; a null string leaves
        // type null without calling it.
        val type = reader.readString(RESPONSE_FIELDS[3])?.let { GiftTypeEnum.safeValueOf(it) }
        // coins is read as a non-null Int, so a missing or null value throws through the !!.
        val coins = reader.readInt(RESPONSE_FIELDS[4])!!
        val imgUrl = reader.readString(RESPONSE_FIELDS[5])!!

        Gift(
          __typename = __typename,
          id = id,
          message = message,
          type = type,
          coins = coins,
          imgUrl = imgUrl
        )
      }

      fun Mapper(): ResponseFieldMapper<Gift> = ResponseFieldMapper { responseReader ->
            invoke(responseReader) }
    }
  }

  /**
   * The "Purchase" default differs from the class name and is used only when the class is built in
   * code; invoke overwrites it with the value read.
   */
  data class InAppPurchase(
    val __typename: String = "Purchase",
    val inAppId: String,
    val price: Double,
    val type: PurchaseItemTypeEnum
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], inAppId)
      // price is written as a Double to match the forDouble field at index 2.
      writer.writeDouble(RESPONSE_FIELDS[2], price)
      writer.writeString(RESPONSE_FIELDS[3], type.rawValue)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("inAppId", "inAppId", null, false, null),
        ResponseField.forDouble("price", "price", null, false, null),
        ResponseField.forEnum("type", "type", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): InAppPurchase = reader.run {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val inAppId = reader.readString(RESPONSE_FIELDS[1])!!
        val price = reader.readDouble(RESPONSE_FIELDS[2])!!
        // Unlike Gift.type, this enum is required: the !! comes before safeValueOf, so a missing
        // type stops parsing.
        val type = reader.readString(RESPONSE_FIELDS[3])!!.let { PurchaseItemTypeEnum.safeValueOf(it) }

        InAppPurchase(
          __typename = __typename,
          inAppId = inAppId,
          price = price,
          type = type
        )
      }

      fun Mapper(): ResponseFieldMapper<InAppPurchase> = ResponseFieldMapper { responseReader ->
            invoke(responseReader) }
    }
  }

  /**
   * Holds only the typename and an ID-typed id, both required.
   */
  data class IpCity(
    val __typename: String = "City",
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Uses the same CustomTypeField cast as Gift.id, which is valid because index 1 was created
      // with forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
      )

      operator fun invoke(reader: ResponseReader): IpCity = reader.run {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!

        IpCity(
          __typename = __typename,
          id = id
        )
      }

      fun Mapper(): ResponseFieldMapper<IpCity> = ResponseFieldMapper { responseReader ->
            invoke(responseReader) }
    }
  }

  companion object {
    /**
     * This fixed string is what operationId() returns; it is not derived from QUERY_DOCUMENT here,
     * so editing the document does not change it.
     */
    const val OPERATION_ID: String =
        "2ea34ac874bf0c43d3ce49846d111a2dc626c36b813430cb22e952f8920829d7"

    /**
     * Built once when the class loads: trimMargin strips the leading "|" margins, and then the
     * text is minified. Its aliases, arguments and field order must match the RESPONSE_FIELDS
     * arrays above.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |query getAppConfig {
        |  viewer {
        |    __typename
        |    appConfig {
        |      __typename
        |      gifts {
        |        __typename
        |        id
        |        message
        |        type
        |        coins
        |        imgUrl
        |      }
        |      supportEmail
        |      termsLink: link(type: terms, style: android)
        |      privacyLink: link(type: privacy, style: android)
        |      inAppPurchases {
        |        __typename
        |        inAppId
        |        price
        |        type
        |      }
        |    }
        |    ipCity {
        |      __typename
        |      id
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * Returned by name(); "getAppConfig" matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getAppConfig"
    }
  }
}

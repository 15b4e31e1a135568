/*
 * Sends a single GraphQL mutation that takes one input object and turns the JSON reply into a tree
 * of immutable data classes: Data, then GenerateAccessToken, Viewer and Profile, with City, Gift
 * and Photos under Profile, then Edge, Node and the two photo-size objects. The request body is
 * built from QUERY_DOCUMENT, the one-entry variables object and, when persisted queries are asked
 * for, OPERATION_ID. Parsing goes through SimpleOperationResponseParser, which calls
 * responseFieldMapper and then each nested invoke(reader) in turn. Each nested class keeps a
 * private RESPONSE_FIELDS array that its invoke reads and its marshaller writes, using the same
 * indexes.
 */
package co.prirara.lulo

import co.prirara.lulo.type.CustomType
import co.prirara.lulo.type.GenerateAccessTokenMutationInput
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
 * Equality and hashCode of this data class depend only on input, because that is the only
 * constructor property.
 */
data class GenerateAccessTokenMutation(val input: GenerateAccessTokenMutationInput) : Mutation<GenerateAccessTokenMutation.Data, GenerateAccessTokenMutation.Data, Operation.Variables> {
  /**
   * Returns the shared minified text built once in the companion, not a new string per call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * The field is JVM-transient, so it is left out of Java serialization of this object; it is
   * built at construction from input.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call with exactly one key, "input", which must match the $input
    // variable name declared in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["input"] = input
      return result
    }

    // Writes the input under the same "input" name as a nested object, delegating the field layout
    // to the input type's own marshaller.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeObject("input", this@GenerateAccessTokenMutation.input.marshaller())
    }
  }

  /**
   * The returned name, "generateAccessToken", is the same as the operation name in QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser hands this mapper a reader positioned on the response's data object, so every field
   * read starts at Data.invoke and descends from there.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * The other three parse overloads all end up here, so the response parsing logic has one entry
   * point.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the ByteString into a new okio Buffer so it can be read as a BufferedSource.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default scalar adapters, which decide how the custom ID fields in Profile, Gift and
   * Node are decoded.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * With autoPersistQueries false and withQueryDocument true, the body always carries the full
   * query text along with the variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this@GenerateAccessTokenMutation,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Same body as the overload above, but with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        operation = this@GenerateAccessTokenMutation,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
      )
  /**
   * Lets the caller choose the persisted-query mode; with autoPersistQueries on and
   * withQueryDocument off, the body can identify the operation by OPERATION_ID without sending the
   * text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this@GenerateAccessTokenMutation,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
      )

  override fun operationId(): String = OPERATION_ID

  /**
   * Identity: the parsed data type and the exposed data type are the same class here.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * countryName is nullable, and city itself is optional in Profile, so callers must handle both
   * levels being null.
   */
  data class City(
    val __typename: String = "City",
    val countryName: String?
  ) {
    /**
     * Writes fields in the same index order that invoke reads them, so that marshalling and
     * parsing stay symmetric.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@City.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@City.countryName)
    }

    companion object {
      /**
       * The ResponseField arguments are response name, field name, arguments, optional flag and
       * conditions; __typename is declared non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("countryName", "countryName", null, true, null)
      )

      /**
       * The !! on __typename makes parsing throw NullPointerException when the server omits it,
       * while a null countryName is kept as null.
       */
      operator fun invoke(reader: ResponseReader): City = City(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        countryName = reader.readString(RESPONSE_FIELDS[1])
      )

      /**
       * Builds a mapper that runs invoke on whatever reader it is given.
       */
      fun Mapper(): ResponseFieldMapper<City> = ResponseFieldMapper.invoke { City(it) }
    }
  }

  /**
   * The __typename default differs from the class name; when parsing, the value read from the
   * response always replaces the default.
   */
  data class Gift(
    val __typename: String = "GiftCount",
    val id: String,
    val count: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Gift.__typename)
      // The cast is needed because the array is typed as plain ResponseField, even though index 1
      // was built with forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeInt(RESPONSE_FIELDS[2], count)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forInt("count", "count", null, false, null)
      )

      /**
       * id is read through the custom-type adapter as Any and then cast, so it throws if the
       * adapter for ID yields something other than a String; a null count also throws through the
       * !!.
       */
      operator fun invoke(reader: ResponseReader): Gift = Gift(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField) as String,
        count = reader.readInt(RESPONSE_FIELDS[2])!!
      )

      fun Mapper(): ResponseFieldMapper<Gift> = ResponseFieldMapper.invoke { Gift(it) }
    }
  }

  /**
   * Preview and Big have identical shape and typename; they differ only in which aliased field of
   * Node fills them.
   */
  data class Preview(
    val __typename: String = "PhotoPreview",
    val url: String
  ) {
    /**
     * Writes url as a plain string; url is required, so invoke rejects a null url with an
     * exception.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Preview.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Preview.url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Preview = Preview(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        url = reader.readString(RESPONSE_FIELDS[1])!!
      )

      fun Mapper(): ResponseFieldMapper<Preview> = ResponseFieldMapper.invoke { Preview(it) }
    }
  }

  /**
   * Holds the larger photo size; see the "big" alias in Node's RESPONSE_FIELDS.
   */
  data class Big(
    val __typename: String = "PhotoPreview",
    val url: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Big.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Big.url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Big = Big(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        url = reader.readString(RESPONSE_FIELDS[1])!!
      )

      fun Mapper(): ResponseFieldMapper<Big> = ResponseFieldMapper.invoke { Big(it) }
    }
  }

  /**
   * A single photo; preview and big are both nullable, so a photo can lack either size.
   */
  data class Node(
    val __typename: String = "Photo",
    val id: String,
    val main: Boolean,
    val preview: Preview?,
    val big: Big?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Node.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeBoolean(RESPONSE_FIELDS[2], main)
      // A null preview writes a null object in place of the field rather than leaving the field
      // out.
      writer.writeObject(RESPONSE_FIELDS[3], preview?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], big?.marshaller())
    }

    companion object {
      /**
       * Indexes 3 and 4 both query the server field "preview" with a different size argument;
       * index 4's response name "big" is the alias, so a reply like {"preview":{…},"big":{…}}
       * fills the two properties separately.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forBoolean("main", "main", null, false, null),
        ResponseField.forObject("preview", "preview", mapOf<String, Any>("size" to "iphone_new_small"), true, null),
        ResponseField.forObject("big", "preview", mapOf<String, Any>("size" to "iphone_new_big"), true, null)
      )

      /**
       * main uses !!, so a null main fails the whole parse, while a null preview or big becomes
       * null.
       */
      operator fun invoke(reader: ResponseReader): Node = Node(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField) as String,
        main = reader.readBoolean(RESPONSE_FIELDS[2])!!,
        preview = reader.readObject<Preview>(RESPONSE_FIELDS[3]) { reader ->
          Preview(reader)
        },
        big = reader.readObject<Big>(RESPONSE_FIELDS[4]) { reader ->
          Big(reader)
        }
      )

      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper.invoke { Node(it) }
    }
  }

  /**
   * node is nullable, so an edge may carry no photo.
   */
  data class Edge(
    val __typename: String = "PhotoConnectionEdge",
    val node: Node?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Edge.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], node?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Edge = Edge(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        node = reader.readObject<Node>(RESPONSE_FIELDS[1]) { reader ->
          Node(reader)
        }
      )

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper.invoke { Edge(it) }
    }
  }

  /**
   * Both the edges list and each entry in it may be null, which gives the type List<Edge?>?.
   */
  data class Photos(
    val __typename: String = "PhotoConnection",
    val edges: List<Edge?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Photos.__typename)
      // A null edges list is written as null; null entries inside it are written as null objects,
      // which keeps list positions intact.
      writer.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, true, null)
      )

      /**
       * Each list item is read as its own object through a nested reader before Edge's fields are
       * read.
       */
      operator fun invoke(reader: ResponseReader): Photos = Photos(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        edges = reader.readList<Edge>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Edge> { reader ->
            Edge(reader)
          }
        }
      )

      fun Mapper(): ResponseFieldMapper<Photos> = ResponseFieldMapper.invoke { Photos(it) }
    }
  }

  /**
   * Mirrors the profile selection in QUERY_DOCUMENT one to one; property nullability follows the
   * optional flags in RESPONSE_FIELDS.
   */
  data class Profile(
    val __typename: String = "ViewerProfile",
    val id: String?,
    val firstName: String,
    val birthdate: String?,
    val fullYears: Int?,
    val sex: SexEnum,
    val ownWords: String?,
    val lookingFor: SexEnum,
    val isVip: Boolean,
    val isModel: Boolean,
    val isAdmin: Boolean,
    val isAgent: Boolean,
    val coins: Int,
    val busy: Boolean,
    val city: City?,
    val gifts: List<Gift?>?,
    val photos: Photos?,
    val stories: List<String?>,
    val freeCoinsUsed: Boolean,
    val isPaid: Boolean,
    val hoursOnlinePerWeek: Int?,
    val daysOnlinePerWeek: Int?,
    val callMinutes: Int?
  ) {
    /**
     * Every write uses the same index as the matching read in invoke, so adding a field means
     * updating RESPONSE_FIELDS, this block, invoke and QUERY_DOCUMENT together.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Profile.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], firstName)
      writer.writeString(RESPONSE_FIELDS[3], birthdate)
      writer.writeInt(RESPONSE_FIELDS[4], fullYears)
      // Enum values are written as their rawValue strings, the same form in which invoke reads
      // them.
      writer.writeString(RESPONSE_FIELDS[5], sex.rawValue)
      writer.writeString(RESPONSE_FIELDS[6], ownWords)
      writer.writeString(RESPONSE_FIELDS[7], lookingFor.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[8], isVip)
      writer.writeBoolean(RESPONSE_FIELDS[9], isModel)
      writer.writeBoolean(RESPONSE_FIELDS[10], isAdmin)
      writer.writeBoolean(RESPONSE_FIELDS[11], isAgent)
      writer.writeInt(RESPONSE_FIELDS[12], coins)
      writer.writeBoolean(RESPONSE_FIELDS[13], busy)
      writer.writeObject(RESPONSE_FIELDS[14], city?.marshaller())
      writer.writeList(RESPONSE_FIELDS[15], gifts) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
      writer.writeObject(RESPONSE_FIELDS[16], photos?.marshaller())
      writer.writeList(RESPONSE_FIELDS[17], stories) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it) }
      }
      writer.writeBoolean(RESPONSE_FIELDS[18], freeCoinsUsed)
      writer.writeBoolean(RESPONSE_FIELDS[19], isPaid)
      writer.writeInt(RESPONSE_FIELDS[20], hoursOnlinePerWeek)
      writer.writeInt(RESPONSE_FIELDS[21], daysOnlinePerWeek)
      writer.writeInt(RESPONSE_FIELDS[22], callMinutes)
    }

    companion object {
      /**
       * Index 1 is the only custom-type field here and is optional, so id is the one nullable ID
       * in this file; forEnum fields at 5 and 7 are still read as strings.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
        ResponseField.forString("firstName", "firstName", null, false, null),
        ResponseField.forString("birthdate", "birthdate", null, true, null),
        ResponseField.forInt("fullYears", "fullYears", null, true, null),
        ResponseField.forEnum("sex", "sex", null, false, null),
        ResponseField.forString("ownWords", "ownWords", null, true, null),
        ResponseField.forEnum("lookingFor", "lookingFor", null, false, null),
        ResponseField.forBoolean("isVip", "isVip", null, false, null),
        ResponseField.forBoolean("isModel", "isModel", null, false, null),
        ResponseField.forBoolean("isAdmin", "isAdmin", null, false, null),
        ResponseField.forBoolean("isAgent", "isAgent", null, false, null),
        ResponseField.forInt("coins", "coins", null, false, null),
        ResponseField.forBoolean("busy", "busy", null, false, null),
        ResponseField.forObject("city", "city", null, true, null),
        ResponseField.forList("gifts", "gifts", null, true, null),
        ResponseField.forObject("photos", "photos", null, true, null),
        ResponseField.forList("stories", "stories", null, false, null),
        ResponseField.forBoolean("freeCoinsUsed", "freeCoinsUsed", null, false, null),
        ResponseField.forBoolean("isPaid", "isPaid", null, false, null),
        ResponseField.forInt("hoursOnlinePerWeek", "hoursOnlinePerWeek", null, true, null),
        ResponseField.forInt("daysOnlinePerWeek", "daysOnlinePerWeek", null, true, null),
        ResponseField.forInt("callMinutes", "callMinutes", null, true, null)
      )

      /**
       * Fields without !! accept null; each !! read throws NullPointerException on a null value,
       * so one missing required field such as coins aborts parsing the whole Profile.
       */
      operator fun invoke(reader: ResponseReader): Profile = Profile(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField) as String?,
        firstName = reader.readString(RESPONSE_FIELDS[2])!!,
        birthdate = reader.readString(RESPONSE_FIELDS[3]),
        fullYears = reader.readInt(RESPONSE_FIELDS[4]),
        sex = reader.readString(RESPONSE_FIELDS[5])!!.let { SexEnum.safeValueOf(it) },
        ownWords = reader.readString(RESPONSE_FIELDS[6]),
        lookingFor = reader.readString(RESPONSE_FIELDS[7])!!.let { SexEnum.safeValueOf(it) },
        isVip = reader.readBoolean(RESPONSE_FIELDS[8])!!,
        isModel = reader.readBoolean(RESPONSE_FIELDS[9])!!,
        isAdmin = reader.readBoolean(RESPONSE_FIELDS[10])!!,
        isAgent = reader.readBoolean(RESPONSE_FIELDS[11])!!,
        coins = reader.readInt(RESPONSE_FIELDS[12])!!,
        busy = reader.readBoolean(RESPONSE_FIELDS[13])!!,
        city = reader.readObject<City>(RESPONSE_FIELDS[14]) { reader ->
          City(reader)
        },
        gifts = reader.readList<Gift>(RESPONSE_FIELDS[15]) { reader ->
          reader.readObject<Gift> { reader ->
            Gift(reader)
          }
        },
        photos = reader.readObject<Photos>(RESPONSE_FIELDS[16]) { reader ->
          Photos(reader)
        },
        stories = reader.readList<String>(RESPONSE_FIELDS[17]) { reader ->
          reader.readString()
        }!!,
        freeCoinsUsed = reader.readBoolean(RESPONSE_FIELDS[18])!!,
        isPaid = reader.readBoolean(RESPONSE_FIELDS[19])!!,
        hoursOnlinePerWeek = reader.readInt(RESPONSE_FIELDS[20]),
        daysOnlinePerWeek = reader.readInt(RESPONSE_FIELDS[21]),
        callMinutes = reader.readInt(RESPONSE_FIELDS[22])
      )

      fun Mapper(): ResponseFieldMapper<Profile> = ResponseFieldMapper.invoke { Profile(it) }
    }
  }

  /**
   * accessToken is nullable, so a reply that has a viewer but no token still parses.
   */
  data class Viewer(
    val __typename: String = "Viewer",
    val accessToken: String?,
    val profile: Profile?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Viewer.__typename)
      // Writes the token as a plain string under the accessToken response name.
      writer.writeString(RESPONSE_FIELDS[1], this@Viewer.accessToken)
      writer.writeObject(RESPONSE_FIELDS[2], profile?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("accessToken", "accessToken", null, true, null),
        ResponseField.forObject("profile", "profile", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Viewer = Viewer(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        accessToken = reader.readString(RESPONSE_FIELDS[1]),
        profile = reader.readObject<Profile>(RESPONSE_FIELDS[2]) { reader ->
          Profile(reader)
        }
      )

      fun Mapper(): ResponseFieldMapper<Viewer> = ResponseFieldMapper.invoke { Viewer(it) }
    }
  }

  /**
   * The mutation's result payload; viewer may be null.
   */
  data class GenerateAccessToken(
    val __typename: String = "GenerateAccessTokenMutation",
    val viewer: Viewer?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@GenerateAccessToken.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], viewer?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("viewer", "viewer", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): GenerateAccessToken = GenerateAccessToken(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        viewer = reader.readObject<Viewer>(RESPONSE_FIELDS[1]) { reader ->
          Viewer(reader)
        }
      )

      fun Mapper(): ResponseFieldMapper<GenerateAccessToken> = ResponseFieldMapper.invoke { GenerateAccessToken(it) }
    }
  }

  /**
   * The root object handed back by parse; generateAccessToken is nullable, so callers must check
   * it before reaching viewer or accessToken.
   */
  data class Data(
    val generateAccessToken: GenerateAccessToken?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], generateAccessToken?.marshaller())
    }

    companion object {
      /**
       * The argument map refers to the operation variable named "input" rather than to a literal
       * value, matching the key in variables().valueMap().
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("generateAccessToken", "generateAccessToken",
            mapOf<String, Any>("input" to mapOf<String, Any>("kind" to "Variable", "variableName" to "input")), true, null)
      )

      /**
       * Reading starts here for every response and descends through GenerateAccessToken, Viewer
       * and Profile.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        generateAccessToken = reader.readObject<GenerateAccessToken>(RESPONSE_FIELDS[0]) { reader ->
          GenerateAccessToken(reader)
        }
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
    }
  }

  companion object {
    /**
     * A fixed identifier string returned by operationId() and used only for persisted-query
     * requests.
     */
    const val OPERATION_ID: String =
        "4240c1698b14522a6288eb240a88cde393ff1a02244cd7c664b6342598be66aa"

    /**
     * Built once per class load: trimMargin drops everything up to each '|', ${'$'} produces a
     * literal dollar sign, and the minifier compacts the whitespace; the selections must stay in
     * step with the RESPONSE_FIELDS arrays above.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation generateAccessToken(${'$'}input: GenerateAccessTokenMutationInput!) {
          |  generateAccessToken(input: ${'$'}input) {
          |    __typename
          |    viewer {
          |      __typename
          |      accessToken
          |      profile {
          |        __typename
          |        id
          |        firstName
          |        birthdate
          |        fullYears
          |        sex
          |        ownWords
          |        lookingFor
          |        isVip
          |        isModel
          |        isAdmin
          |        isAgent
          |        coins
          |        busy
          |        city {
          |          __typename
          |          countryName
          |        }
          |        gifts {
          |          __typename
          |          id
          |          count
          |        }
          |        photos {
          |          __typename
          |          edges {
          |            __typename
          |            node {
          |              __typename
          |              id
          |              main
          |              preview: preview(size: "iphone_new_small") {
          |                __typename
          |                url
          |              }
          |              big: preview(size: "iphone_new_big") {
          |                __typename
          |                url
          |              }
          |            }
          |          }
          |        }
          |        stories
          |        freeCoinsUsed
          |        isPaid
          |        hoursOnlinePerWeek
          |        daysOnlinePerWeek
          |        callMinutes
          |      }
          |    }
          |  }
          |}
          """.trimMargin()
        )

    /**
     * A single shared instance returned by name() for every mutation object.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "generateAccessToken"
    }
  }
}

package co.prirara.lulo

import co.prirara.lulo.type.CustomType
import co.prirara.lulo.type.SexEnum
import co.prirara.lulo.type.UserRegistrationMutationInput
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

data class UserRegistrationMutation(
  val input: UserRegistrationMutationInput
) : Mutation<UserRegistrationMutation.Data, UserRegistrationMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A new map is built on each call, so callers can change the result without affecting the
    // mutation.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["input"] = input
      return result
    }

    // The outer instance is named explicitly because, inside this object, a bare `this` would
    // refer to the Variables object.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeObject("input", this@UserRegistrationMutation.input.marshaller())
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke() {
    Data.invoke(it)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString is copied into a fresh Buffer, and the BufferedSource path does the parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * The query text is always sent and automatic persisted queries are disabled. Use the
   * three-argument overload below to send only the hash.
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
   * Data is its own wrapper type, so wrapData returns the value unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  companion object {
    /**
     * This hash identifies QUERY_DOCUMENT for persisted queries. It must change whenever the
     * document text changes, or the server may run a different stored query.
     */
    const val OPERATION_ID: String =
        "50e17f631e91f62d58f4f98015f40c34e48ccbe8b0fc897969334348ea7b2655"

    /**
     * The margin prefixes are stripped and whitespace is collapsed before sending. The field set
     * must stay in step with the RESPONSE_FIELDS arrays below, because parsing reads only the
     * fields listed there.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation userRegistration(${'$'}input: UserRegistrationMutationInput!) {
      |  userRegistration(input: ${'$'}input) {
      |    __typename
      |    profileCreated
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
      |""".trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "userRegistration"
    }
  }

  /**
   * This is the root of the response. userRegistration is nullable, so a null result from the
   * server parses without error.
   */
  data class Data(
    val userRegistration: UserRegistration?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], userRegistration?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("userRegistration", "userRegistration", mapOf<String,
            Any?>("input" to mapOf<String, Any?>(
          "kind" to "Variable",
          "variableName" to "input"
        )), true, null)
      )

      /**
       * The fields are read in RESPONSE_FIELDS order. Each type below follows the same pattern.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val userRegistration = readObject<UserRegistration>(RESPONSE_FIELDS[0]) { reader ->
          UserRegistration.invoke(reader)
        }
        Data(
          userRegistration = userRegistration
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke() {
        Data.invoke(it)
      }
    }
  }

  /**
   * Each type's `__typename` default applies only when the type is constructed by hand. The reader
   * always passes the value it received from the server.
   */
  data class UserRegistration(
    val __typename: String = "UserRegistrationMutation",
    val profileCreated: Boolean,
    val viewer: Viewer?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], profileCreated)
      writer.writeObject(RESPONSE_FIELDS[2], viewer?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("profileCreated", "profileCreated", null, false, null),
        ResponseField.forObject("viewer", "viewer", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): UserRegistration = reader.run {
        // `__typename` is required at every level, so each `!!` throws if the server omits it.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // profileCreated is non-null, so a missing value throws instead of defaulting to false.
        val profileCreated = readBoolean(RESPONSE_FIELDS[1])!!
        val viewer = readObject<Viewer>(RESPONSE_FIELDS[2]) { reader ->
          Viewer.invoke(reader)
        }
        UserRegistration(
          __typename = __typename,
          profileCreated = profileCreated,
          viewer = viewer
        )
      }

      fun Mapper(): ResponseFieldMapper<UserRegistration> = ResponseFieldMapper.invoke() {
        UserRegistration.invoke(it)
      }
    }
  }

  data class Viewer(
    val __typename: String = "Viewer",
    val accessToken: String?,
    val profile: Profile?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], accessToken)
      writer.writeObject(RESPONSE_FIELDS[2], profile?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("accessToken", "accessToken", null, true, null),
        ResponseField.forObject("profile", "profile", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Viewer = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // accessToken is optional, and a viewer returned without a token still parses.
        val accessToken = readString(RESPONSE_FIELDS[1])
        val profile = readObject<Profile>(RESPONSE_FIELDS[2]) { reader ->
          Profile.invoke(reader)
        }
        Viewer(
          __typename = __typename,
          accessToken = accessToken,
          profile = profile
        )
      }

      fun Mapper(): ResponseFieldMapper<Viewer> = ResponseFieldMapper.invoke() {
        Viewer.invoke(it)
      }
    }
  }

  /**
   * The nullability of each property follows the nullable flag (the fourth argument) in
   * RESPONSE_FIELDS. Changing one without the other makes the reader either throw on valid data or
   * let nulls through.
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
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The id is a custom ID scalar, so it is written through the scalar adapters rather than as
      // a plain string. The cast holds only because entry 1 is built with forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], firstName)
      writer.writeString(RESPONSE_FIELDS[3], birthdate)
      writer.writeInt(RESPONSE_FIELDS[4], fullYears)
      // Enums are marshalled by their raw GraphQL value, not the Kotlin name, so they round-trip
      // through safeValueOf.
      writer.writeString(RESPONSE_FIELDS[5], sex.rawValue)
      writer.writeString(RESPONSE_FIELDS[6], ownWords)
      writer.writeString(RESPONSE_FIELDS[7], lookingFor.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[8], isVip)
      writer.writeBoolean(RESPONSE_FIELDS[9], isModel)
      writer.writeBoolean(RESPONSE_FIELDS[10], isAdmin)
      writer.writeBoolean(RESPONSE_FIELDS[11], isAgent)
      writer.writeInt(RESPONSE_FIELDS[12], coins)
      writer.writeObject(RESPONSE_FIELDS[13], city?.marshaller())
      writer.writeList(RESPONSE_FIELDS[14], gifts) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
      }
      writer.writeObject(RESPONSE_FIELDS[15], photos?.marshaller())
      writer.writeList(RESPONSE_FIELDS[16], stories) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeString(value) }
      }
      writer.writeBoolean(RESPONSE_FIELDS[17], freeCoinsUsed)
      writer.writeBoolean(RESPONSE_FIELDS[18], isPaid)
      writer.writeInt(RESPONSE_FIELDS[19], hoursOnlinePerWeek)
      writer.writeInt(RESPONSE_FIELDS[20], daysOnlinePerWeek)
      writer.writeInt(RESPONSE_FIELDS[21], callMinutes)
    }

    companion object {
      /**
       * The indices used in marshaller() and invoke() are positions in this array. Inserting a
       * field without shifting every index reads or writes the wrong field.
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

      operator fun invoke(reader: ResponseReader): Profile = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The profile id is nullable here, unlike the Gift and Node ids, which use `!!`.
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        val firstName = readString(RESPONSE_FIELDS[2])!!
        val birthdate = readString(RESPONSE_FIELDS[3])
        val fullYears = readInt(RESPONSE_FIELDS[4])
        // The schema declares sex as non-null, so the `!!` throws if the server sends null. The
        // raw string goes through SexEnum.safeValueOf rather than valueOf, so the parse does not
        // rely on Kotlin's valueOf, which throws on an unknown name.
        val sex = SexEnum.safeValueOf(readString(RESPONSE_FIELDS[5])!!)
        val ownWords = readString(RESPONSE_FIELDS[6])
        // Same rule as sex: a null lookingFor throws, and the raw string goes through
        // SexEnum.safeValueOf rather than valueOf.
        val lookingFor = SexEnum.safeValueOf(readString(RESPONSE_FIELDS[7])!!)
        val isVip = readBoolean(RESPONSE_FIELDS[8])!!
        val isModel = readBoolean(RESPONSE_FIELDS[9])!!
        val isAdmin = readBoolean(RESPONSE_FIELDS[10])!!
        val isAgent = readBoolean(RESPONSE_FIELDS[11])!!
        // coins is non-null, so a null value throws instead of reading as zero.
        val coins = readInt(RESPONSE_FIELDS[12])!!
        val city = readObject<City>(RESPONSE_FIELDS[13]) { reader ->
          City.invoke(reader)
        }
        // Unlike stories, both the gifts list and its elements may be null, so no `!!` is applied
        // here.
        val gifts = readList<Gift>(RESPONSE_FIELDS[14]) { reader ->
          reader.readObject<Gift> { reader ->
            Gift.invoke(reader)
          }
        }
        val photos = readObject<Photos>(RESPONSE_FIELDS[15]) { reader ->
          Photos.invoke(reader)
        }
        // The `!!` fails when the stories list itself is null; its elements may be null, as the
        // declared type List<String?> allows.
        val stories = readList<String>(RESPONSE_FIELDS[16]) { reader ->
          reader.readString()
        }!!
        val freeCoinsUsed = readBoolean(RESPONSE_FIELDS[17])!!
        val isPaid = readBoolean(RESPONSE_FIELDS[18])!!
        val hoursOnlinePerWeek = readInt(RESPONSE_FIELDS[19])
        val daysOnlinePerWeek = readInt(RESPONSE_FIELDS[20])
        val callMinutes = readInt(RESPONSE_FIELDS[21])
        Profile(
          __typename = __typename,
          id = id,
          firstName = firstName,
          birthdate = birthdate,
          fullYears = fullYears,
          sex = sex,
          ownWords = ownWords,
          lookingFor = lookingFor,
          isVip = isVip,
          isModel = isModel,
          isAdmin = isAdmin,
          isAgent = isAgent,
          coins = coins,
          city = city,
          gifts = gifts,
          photos = photos,
          stories = stories,
          freeCoinsUsed = freeCoinsUsed,
          isPaid = isPaid,
          hoursOnlinePerWeek = hoursOnlinePerWeek,
          daysOnlinePerWeek = daysOnlinePerWeek,
          callMinutes = callMinutes
        )
      }

      fun Mapper(): ResponseFieldMapper<Profile> = ResponseFieldMapper.invoke() {
        Profile.invoke(it)
      }
    }
  }

  data class City(
    val __typename: String = "City",
    val countryName: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], countryName)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("countryName", "countryName", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): City = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val countryName = readString(RESPONSE_FIELDS[1])
        City(
          __typename = __typename,
          countryName = countryName
        )
      }

      fun Mapper(): ResponseFieldMapper<City> = ResponseFieldMapper.invoke() {
        City.invoke(it)
      }
    }
  }

  data class Gift(
    val __typename: String = "GiftCount",
    val id: String,
    val count: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeInt(RESPONSE_FIELDS[2], count)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forInt("count", "count", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Gift = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // A gift without an id or count fails the whole parse, not just this list item.
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val count = readInt(RESPONSE_FIELDS[2])!!
        Gift(
          __typename = __typename,
          id = id,
          count = count
        )
      }

      fun Mapper(): ResponseFieldMapper<Gift> = ResponseFieldMapper.invoke() {
        Gift.invoke(it)
      }
    }
  }

  data class Photos(
    val __typename: String = "PhotoConnection",
    val edges: List<Edge?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Photos = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The edges list and each edge may be null, so an empty or partial photo list parses.
        val edges = readList<Edge>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Edge> { reader ->
            Edge.invoke(reader)
          }
        }
        Photos(
          __typename = __typename,
          edges = edges
        )
      }

      fun Mapper(): ResponseFieldMapper<Photos> = ResponseFieldMapper.invoke() {
        Photos.invoke(it)
      }
    }
  }

  data class Edge(
    val __typename: String = "PhotoConnectionEdge",
    val node: Node?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], node?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Edge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val node = readObject<Node>(RESPONSE_FIELDS[1]) { reader ->
          Node.invoke(reader)
        }
        Edge(
          __typename = __typename,
          node = node
        )
      }

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper.invoke() {
        Edge.invoke(it)
      }
    }
  }

  data class Node(
    val __typename: String = "Photo",
    val id: String,
    val main: Boolean,
    val preview: Preview?,
    val big: Big?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeBoolean(RESPONSE_FIELDS[2], main)
      writer.writeObject(RESPONSE_FIELDS[3], preview?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], big?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forBoolean("main", "main", null, false, null),
        ResponseField.forObject("preview", "preview", mapOf<String, Any?>("size" to
            "iphone_new_small"), true, null),
        ResponseField.forObject("big", "preview", mapOf<String, Any?>("size" to
            "iphone_new_big"), true, null)
      )

      operator fun invoke(reader: ResponseReader): Node = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Every photo node must carry an id and a main flag. Its previews, however, may be
        // missing.
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val main = readBoolean(RESPONSE_FIELDS[2])!!
        val preview = readObject<Preview>(RESPONSE_FIELDS[3]) { reader ->
          Preview.invoke(reader)
        }
        val big = readObject<Big>(RESPONSE_FIELDS[4]) { reader ->
          Big.invoke(reader)
        }
        Node(
          __typename = __typename,
          id = id,
          main = main,
          preview = preview,
          big = big
        )
      }

      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper.invoke() {
        Node.invoke(it)
      }
    }
  }

  data class Preview(
    val __typename: String = "PhotoPreview",
    val url: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Preview = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])!!
        Preview(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<Preview> = ResponseFieldMapper.invoke() {
        Preview.invoke(it)
      }
    }
  }

  /**
   * Big has the same shape as Preview but is a separate type because it reads the aliased "big"
   * key.
   */
  data class Big(
    val __typename: String = "PhotoPreview",
    val url: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Big = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])!!
        Big(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<Big> = ResponseFieldMapper.invoke() {
        Big.invoke(it)
      }
    }
  }
}

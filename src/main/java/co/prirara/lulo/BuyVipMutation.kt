/*
 * Sends one GraphQL mutation built from a single input object and turns the JSON reply into a tree
 * of immutable data classes. BuyVipMutation gives the Apollo runtime its variables, query text,
 * name and id, and the parse overloads pass the reply bytes to SimpleOperationResponseParser. That
 * parser builds the result through responseFieldMapper, which descends Data → BuyVip → Viewer →
 * Profile → City, Gift and Photos → Edge → Node → Preview and Big. Each nested class pairs a
 * private RESPONSE_FIELDS array with an invoke that reads fields by index and a marshaller that
 * writes them back by the same index, so the array, both methods and QUERY_DOCUMENT must change
 * together. Required values are read with !!, so a missing required field throws a
 * NullPointerException while parsing.
 */
package co.prirara.lulo

import co.prirara.lulo.type.BuyVipMutationInput
import co.prirara.lulo.type.CustomType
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
 * As a data class, its equals, hashCode and toString use only input, because variables is declared
 * in the body and not in the primary constructor.
 */
data class BuyVipMutation(
  val input: BuyVipMutationInput
) : Mutation<BuyVipMutation.Data, BuyVipMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call with exactly one key, "input", holding the same input
    // reference that the mutation was created with.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["input"] = this@BuyVipMutation.input
    }

    // Writes the input under the name "input", which must equal the $input variable declared in
    // QUERY_DOCUMENT; the input object's own marshaller decides how its fields are written.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeObject("input", this@BuyVipMutation.input.marshaller())
    }
  }

  /**
   * Returns the minified text computed once in the companion, so repeated calls do no minifying.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser uses this mapper to turn the reply's data object into Data; every call returns a
   * new mapper around Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * SimpleOperationResponseParser reads the reply from source and builds Data through
   * responseFieldMapper; scalarTypeAdapters control how custom scalars such as the CustomType.ID
   * fields are converted.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer so that the BufferedSource overload does all the
   * parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Same as the two-argument overload, with the default scalar adapters.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Same as the two-argument ByteString overload, with the default scalar adapters.
   */
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Always puts the full query text in the body and never asks for a persisted query, which
   * matches the three-argument overload called with false and true.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same fixed flags as the overload above, with ScalarTypeAdapters.DEFAULT in place of
   * caller-supplied adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * The only overload where the caller picks both flags; the other two fix them to
   * autoPersistQueries = false and withQueryDocument = true.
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
   * Returns the fixed OPERATION_ID string from the companion.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns its argument unchanged, because the first two type arguments of Mutation are both
   * Data, so no wrapping type is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Root of the reply; buyVip is null when the reply's buyVip field is null.
   */
  data class Data(
    val buyVip: BuyVip?
  ) : Operation.Data {
    /**
     * When buyVip is null, a null object is written under the buyVip field.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], buyVip?.marshaller())
    }

    companion object {
      /**
       * The argument map marks input as a reference to the operation variable named input, not a
       * literal value; optional = true matches the nullable buyVip.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("buyVip",
          "buyVip", mapOf<String, Any?>("input" to mapOf<String, Any?>("kind" to "Variable",
          "variableName" to "input")
          ), true, null
      ))

      /**
       * Gives the same result as responseFieldMapper on the mutation: a mapper that calls invoke
       * below.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

      /**
       * readObject calls the BuyVip lambda only for a present object and yields null otherwise,
       * which fits the nullable buyVip property.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val buyVip = readObject<BuyVip>(RESPONSE_FIELDS[0]) { reader ->
          BuyVip(reader)
        }
        Data(buyVip = buyVip)
      }
    }
  }

  /**
   * The __typename default only applies when an instance is built by hand; invoke always passes
   * the value read from the reply.
   */
  data class BuyVip(
    val __typename: String = "BuyVipMutation",
    val amountReceived: Double?,
    val viewer: Viewer?
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS order: index 0 is __typename, 1 is amountReceived and 2 is
     * viewer.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], amountReceived)
      writer.writeObject(RESPONSE_FIELDS[2], viewer?.marshaller())
    }

    companion object {
      /**
       * Only __typename is marked non-optional; amountReceived and viewer may be null, matching
       * the nullable properties.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amountReceived", "amountReceived", null, true, null),
          ResponseField.forObject("viewer", "viewer", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<BuyVip> = ResponseFieldMapper.invoke { BuyVip(it) }

      operator fun invoke(reader: ResponseReader): BuyVip = reader.run {
        // The !! throws a NullPointerException if the reply lacks __typename, which aborts parsing
        // of the whole response.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val amountReceived = readDouble(RESPONSE_FIELDS[1])
        val viewer = readObject<Viewer>(RESPONSE_FIELDS[2]) { reader ->
          Viewer(reader)
        }
        BuyVip(
          __typename = __typename,
          amountReceived = amountReceived,
          viewer = viewer
        )
      }
    }
  }

  /**
   * Wraps the nullable profile; like every class here, it also carries the __typename read from
   * the reply.
   */
  data class Viewer(
    val __typename: String = "Viewer",
    val profile: Profile?
  ) {
    /**
     * A null profile is written as a null object under RESPONSE_FIELDS[1].
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], profile?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("profile", "profile", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Viewer> = ResponseFieldMapper.invoke { Viewer(it) }

      operator fun invoke(reader: ResponseReader): Viewer = reader.run {
        // __typename is required; profile may be null.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val profile = readObject<Profile>(RESPONSE_FIELDS[1]) { reader ->
          Profile(reader)
        }
        Viewer(
          __typename = __typename,
          profile = profile
        )
      }
    }
  }

  /**
   * Nullability follows the optional flags in RESPONSE_FIELDS. Here id is nullable, while Node,
   * Gift and City require their id. The stories list is required, but its items may be null.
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
     * Each write uses the index of the matching entry in RESPONSE_FIELDS, from 0 for __typename to
     * 22 for callMinutes. Reordering the array without renumbering these writes would put values
     * under the wrong fields.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because the array is typed as ResponseField; writeCustom converts id
      // through the adapter for CustomType.ID.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], firstName)
      writer.writeString(RESPONSE_FIELDS[3], birthdate)
      writer.writeInt(RESPONSE_FIELDS[4], fullYears)
      // Enums are written as their rawValue strings, the same form that invoke reads back through
      // SexEnum.safeValueOf.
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
      // A null gifts list is passed on as null; null items inside the list are written as null
      // objects.
      writer.writeList(RESPONSE_FIELDS[15], gifts) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
      writer.writeObject(RESPONSE_FIELDS[16], photos?.marshaller())
      // Each story string, including a null item, is written as a list element in order.
      writer.writeList(RESPONSE_FIELDS[17], stories) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeString(value)
        }
      }
      writer.writeBoolean(RESPONSE_FIELDS[18], freeCoinsUsed)
      writer.writeBoolean(RESPONSE_FIELDS[19], isPaid)
      writer.writeInt(RESPONSE_FIELDS[20], hoursOnlinePerWeek)
      writer.writeInt(RESPONSE_FIELDS[21], daysOnlinePerWeek)
      writer.writeInt(RESPONSE_FIELDS[22], callMinutes)
    }

    companion object {
      /**
       * The position in this array is the key that both marshaller and invoke use; for example,
       * index 12 is coins and index 17 is stories.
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

      fun Mapper(): ResponseFieldMapper<Profile> = ResponseFieldMapper.invoke { Profile(it) }

      operator fun invoke(reader: ResponseReader): Profile = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Read without !!, so a missing or null id leaves the property null instead of failing.
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        val firstName = readString(RESPONSE_FIELDS[2])!!
        val birthdate = readString(RESPONSE_FIELDS[3])
        val fullYears = readInt(RESPONSE_FIELDS[4])
        // The !! rejects a missing sex before safeValueOf sees it; how an unrecognized string is
        // mapped depends on SexEnum.safeValueOf.
        val sex = SexEnum.safeValueOf(readString(RESPONSE_FIELDS[5])!!)
        val ownWords = readString(RESPONSE_FIELDS[6])
        val lookingFor = SexEnum.safeValueOf(readString(RESPONSE_FIELDS[7])!!)
        // Each of these required booleans throws on null, so any one missing flag fails the whole
        // Profile.
        val isVip = readBoolean(RESPONSE_FIELDS[8])!!
        val isModel = readBoolean(RESPONSE_FIELDS[9])!!
        val isAdmin = readBoolean(RESPONSE_FIELDS[10])!!
        val isAgent = readBoolean(RESPONSE_FIELDS[11])!!
        // coins is required and read as an Int.
        val coins = readInt(RESPONSE_FIELDS[12])!!
        val busy = readBoolean(RESPONSE_FIELDS[13])!!
        val city = readObject<City>(RESPONSE_FIELDS[14]) { reader ->
          City(reader)
        }
        // The list itself may be null, and each element is read as an object that may also be
        // null, giving List<Gift?>?.
        val gifts = readList<Gift>(RESPONSE_FIELDS[15]) { reader ->
          reader.readObject<Gift> { reader ->
            Gift(reader)
          }
        }
        val photos = readObject<Photos>(RESPONSE_FIELDS[16]) { reader ->
          Photos(reader)
        }
        // The !! applies to the list only; its items stay nullable strings, matching
        // List<String?>.
        val stories = readList<String>(RESPONSE_FIELDS[17]) { reader ->
          reader.readString()
        }!!
        val freeCoinsUsed = readBoolean(RESPONSE_FIELDS[18])!!
        val isPaid = readBoolean(RESPONSE_FIELDS[19])!!
        // These three counters are optional and stay null when absent.
        val hoursOnlinePerWeek = readInt(RESPONSE_FIELDS[20])
        val daysOnlinePerWeek = readInt(RESPONSE_FIELDS[21])
        val callMinutes = readInt(RESPONSE_FIELDS[22])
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
          busy = busy,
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
    }
  }

  /**
   * Wraps a nullable list of edges in which each edge may also be null.
   */
  data class Photos(
    val __typename: String = "PhotoConnection",
    val edges: List<Edge?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null edges list is written as null, and each null edge as a null object.
      writer.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("edges", "edges", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Photos> = ResponseFieldMapper.invoke { Photos(it) }

      operator fun invoke(reader: ResponseReader): Photos = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Same nested read as gifts: readList for the list, then readObject for each element.
        val edges = readList<Edge>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Edge> { reader ->
            Edge(reader)
          }
        }
        Photos(
          __typename = __typename,
          edges = edges
        )
      }
    }
  }

  /**
   * Each edge holds at most one photo node.
   */
  data class Edge(
    val __typename: String = "PhotoConnectionEdge",
    val node: Node?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null node is written as a null object under RESPONSE_FIELDS[1].
      writer.writeObject(RESPONSE_FIELDS[1], node?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("node", "node", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper.invoke { Edge(it) }

      operator fun invoke(reader: ResponseReader): Edge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val node = readObject<Node>(RESPONSE_FIELDS[1]) { reader ->
          Node(reader)
        }
        Edge(
          __typename = __typename,
          node = node
        )
      }
    }
  }

  /**
   * Unlike Profile, id is required here; preview and big are two sizes of the same picture.
   */
  data class Node(
    val __typename: String = "Photo",
    val id: String,
    val main: Boolean,
    val preview: Preview?,
    val big: Big?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeBoolean(RESPONSE_FIELDS[2], main)
      writer.writeObject(RESPONSE_FIELDS[3], preview?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], big?.marshaller())
    }

    companion object {
      /**
       * preview and big both ask for the server field "preview" and differ only in the size
       * argument. The reader looks them up by responseName, matching the aliases in
       * QUERY_DOCUMENT, so the JSON key "big" holds the result of preview(size: "iphone_new_big").
       * Swapping the responseNames would swap the two images.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forBoolean("main", "main", null, false, null),
          ResponseField.forObject(responseName = "preview", fieldName = "preview", arguments = mapOf(
              "size" to "iphone_new_small"), optional = true, conditions = null),
          ResponseField.forObject(responseName = "big", fieldName = "preview", arguments = mapOf(
              "size" to "iphone_new_big"), optional = true, conditions = null)
      )

      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper.invoke { Node(it) }

      operator fun invoke(reader: ResponseReader): Node = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // id and main are required and throw on null; both image objects are optional.
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val main = readBoolean(RESPONSE_FIELDS[2])!!
        val preview = readObject<Preview>(RESPONSE_FIELDS[3]) { reader ->
          Preview(reader)
        }
        val big = readObject<Big>(RESPONSE_FIELDS[4]) { reader ->
          Big(reader)
        }
        Node(
          __typename = __typename,
          id = id,
          main = main,
          preview = preview,
          big = big
        )
      }
    }
  }

  /**
   * Same shape and typename as Preview; a separate class holds the reply of the big alias.
   */
  data class Big(
    val __typename: String = "PhotoPreview",
    val url: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // url is required, matching the non-optional entry at index 1.
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Big> = ResponseFieldMapper.invoke { Big(it) }

      operator fun invoke(reader: ResponseReader): Big = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // A missing url fails the whole Big object, and with it the parse.
        val url = readString(RESPONSE_FIELDS[1])!!
        Big(
          __typename = __typename,
          url = url
        )
      }
    }
  }

  /**
   * Holds the reply of the preview alias, the small size.
   */
  data class Preview(
    val __typename: String = "PhotoPreview",
    val url: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Preview> = ResponseFieldMapper.invoke { Preview(it) }

      operator fun invoke(reader: ResponseReader): Preview = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // url is required, as in Big.
        val url = readString(RESPONSE_FIELDS[1])!!
        Preview(
          __typename = __typename,
          url = url
        )
      }
    }
  }

  /**
   * One entry of the Profile's gifts list, pairing a gift id with a count.
   */
  data class Gift(
    val __typename: String = "GiftCount",
    val id: String,
    val count: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Needs the same CustomTypeField cast as the other id fields.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeInt(RESPONSE_FIELDS[2], count)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forInt("count", "count", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Gift> = ResponseFieldMapper.invoke { Gift(it) }

      operator fun invoke(reader: ResponseReader): Gift = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Both id and count are required here.
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val count = readInt(RESPONSE_FIELDS[2])!!
        Gift(
          __typename = __typename,
          id = id,
          count = count
        )
      }
    }
  }

  /**
   * The city of a profile; countryName is the only optional field.
   */
  data class City(
    val __typename: String = "City",
    val id: String,
    val countryName: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // id goes through the CustomType.ID adapter; countryName is written as a plain string that
      // may be null.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], countryName)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("countryName", "countryName", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<City> = ResponseFieldMapper.invoke { City(it) }

      operator fun invoke(reader: ResponseReader): City = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // A null id throws, while a null countryName is kept as null.
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val countryName = readString(RESPONSE_FIELDS[2])
        City(
          __typename = __typename,
          id = id,
          countryName = countryName
        )
      }
    }
  }

  companion object {
    /**
     * operationId() returns this fixed string; the composeRequestBody overloads that fix
     * autoPersistQueries to false always send the full query text as well.
     */
    const val OPERATION_ID: String =
        "af65e6ace455b17b1fd1e99f50b6342ce10256a430dae207392e97fd1f52fa69"

    /**
     * ${"$"} puts a literal dollar sign into the raw string, trimMargin strips everything up to
     * each |, and the minifier then shortens the whitespace. Every selection here must have a
     * matching RESPONSE_FIELDS entry and invoke step; a field added only here is requested but
     * never read into any class.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |mutation buyVip(${"$"}input: BuyVipMutationInput!) {
        |  buyVip(input: ${"$"}input) {
        |    __typename
        |    amountReceived
        |    viewer {
        |      __typename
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
        |          id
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
        """.trimMargin())

    /**
     * The name "buyVip" matches the name that follows the mutation keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "buyVip"
    }
  }
}

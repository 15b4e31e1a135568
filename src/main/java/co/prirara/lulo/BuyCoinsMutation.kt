/*
 * Describes one GraphQL mutation that sends a coin-purchase input and reads back the amount
 * received and the buyer's full profile. The outer class gives the Apollo runtime the query text,
 * name, id and variables, builds request bodies and parses responses. Parsing goes from
 * responseFieldMapper into Data.invoke, which reads BuyCoins, Viewer and Profile and then the
 * city, gift and photo classes. Each nested class reads its fields through a private
 * RESPONSE_FIELDS array, and its marshaller writes the same fields back at the same indices. The
 * selection set in QUERY_DOCUMENT and these arrays have to stay in step.
 */
package co.prirara.lulo

import co.prirara.lulo.type.BuyCoinsMutationInput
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import kotlin.jvm.Transient

/**
 * As a data class over input alone, two operations with equal inputs are equal. The variables
 * object is a body property, so it takes no part in equals or hashCode, and copy builds a new one
 * from the new input.
 */
data class BuyCoinsMutation(val input: BuyCoinsMutationInput) : Mutation<BuyCoinsMutation.Data, BuyCoinsMutation.Data, Operation.Variables> {
  /**
   * Marked transient so JVM serialization skips this anonymous object; it is created once per
   * instance from input.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call holding the single key "input". The key must match the
    // variableName in Data's RESPONSE_FIELDS argument map and the $input variable declared in
    // QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
        this["input"] = input
    }

    // Writes input as one nested object by delegating to BuyCoinsMutationInput's own marshaller,
    // so the encoding of its fields is decided there.
    override fun marshaller(): InputFieldMarshaller =
        InputFieldMarshaller.invoke {
          it.writeObject("input", input.marshaller())
        }
  }

  /**
   * Returns the fixed OPERATION_ID constant, which does not depend on input.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String  = QUERY_DOCUMENT

  /**
   * Returns the same variables instance on every call.
   */
  override fun variables(): Operation.Variables  = variables

  override fun name(): OperationName  = OPERATION_NAME

  /**
   * Entry point for parsing. The library passes a reader over the response's data object, and
   * Data.invoke builds the whole tree from there.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<BuyCoinsMutation.Data>  = ResponseFieldMapper.invoke { BuyCoinsMutation.Data(it) }

  /**
   * The other three parse overloads all end here. SimpleOperationResponseParser reads the JSON
   * using this operation's mapper, and the given adapters convert CustomType.ID values. Read
   * failures surface as IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<BuyCoinsMutation.Data>  = SimpleOperationResponseParser.parse(source, this,  scalarTypeAdapters)

  /**
   * Wraps the bytes in a fresh okio Buffer so the BufferedSource overload does the work.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>  = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so no custom scalar adapters from the caller apply.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data>  = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Goes through the ByteString overload above with default adapters, then on to the Buffer-based
   * parse.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data>  = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query document and never uses automatic persisted queries. The caller
   * chooses only the scalar adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString  = OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters = scalarTypeAdapters)

  override fun composeRequestBody(): ByteString  = OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller set both flags. For example, withQueryDocument = false asks the composer to
   * leave the query text out of the body.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString  = OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = autoPersistQueries, withQueryDocument =
      withQueryDocument, scalarTypeAdapters = scalarTypeAdapters)

  /**
   * Data serves as both the raw and the wrapped type, so the value, including null, is returned
   * unchanged.
   */
  override fun wrapData(data: BuyCoinsMutation.Data?): BuyCoinsMutation.Data?  = data

  /**
   * Root of the response. buyCoins is declared optional, so a null value yields Data(null) rather
   * than a parse error.
   */
  data class Data(
    val buyCoins: BuyCoins?
  ) : Operation.Data {
    /**
     * Writes buyCoins under the same descriptor that carries the input argument; a null buyCoins
     * is written as a null object.
     */
    override fun marshaller(): ResponseFieldMarshaller  = ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], buyCoins?.marshaller())
        Unit
      }

    companion object {
      /**
       * The argument map points at the operation variable "input" rather than at a literal value,
       * so the concrete argument comes from variables() when the library needs it.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("buyCoins", "buyCoins", mapOf(
          "input" to mapOf(
            "kind" to "Variable",
            "variableName" to "input"
          )
        ), true, null)
      )

      /**
       * Reads the single top-level field; when it is null, buyCoins is null.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          buyCoins = reader.readObject<BuyCoins>(RESPONSE_FIELDS[0]) { BuyCoins(it) }
      )

      /**
       * Does the same as invoke, but wrapped as a ResponseFieldMapper for callers that take a
       * mapper object. Every nested class has an identical Mapper().
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader: ResponseReader ->
        invoke(reader)
      }
    }
  }

  /**
   * Mirrors the buyCoins selection. The __typename default applies only when an instance is built
   * by hand, because invoke always reads the value from the response.
   */
  data class BuyCoins(
      val __typename: String = "BuyCoinsMutation",
      val amountReceived: Double?,
      val viewer: Viewer?
  ) {
    /**
     * Write order and indices follow RESPONSE_FIELDS. Adding a field means extending the array,
     * this marshaller and invoke, all at the same index.
     */
    fun marshaller(): ResponseFieldMarshaller  = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeDouble(RESPONSE_FIELDS[1], amountReceived)
        writer.writeObject(RESPONSE_FIELDS[2], viewer?.marshaller())
        Unit
      }

    companion object {
      /**
       * __typename is the only required field here; amountReceived and viewer may be absent.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forDouble("amountReceived", "amountReceived", null, true, null),
              ResponseField.forObject("viewer", "viewer", null, true, null)
      )

      /**
       * If __typename is missing, the !! throws NullPointerException. amountReceived and viewer
       * stay null when they are absent.
       */
      operator fun invoke(reader: ResponseReader): BuyCoins = BuyCoins(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            amountReceived = reader.readDouble(RESPONSE_FIELDS[1]),
            viewer = reader.readObject<Viewer>(RESPONSE_FIELDS[2]) { Viewer(it) }
        )

      fun Mapper(): ResponseFieldMapper<BuyCoins> = ResponseFieldMapper.invoke { reader: ResponseReader ->
        invoke(reader)
      }
    }
  }

  /**
   * Wraps only the profile, which may be null.
   */
  data class Viewer(
      val __typename: String = "Viewer",
      val profile: Profile?
  ) {
    fun marshaller(): ResponseFieldMarshaller  = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], profile?.marshaller())
        Unit
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forObject("profile", "profile", null, true, null)
      )

      /**
       * Requires __typename and reads profile through Profile.invoke when it is present.
       */
      operator fun invoke(reader: ResponseReader): Viewer = Viewer(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            profile = reader.readObject<Profile>(RESPONSE_FIELDS[1]) { Profile(it) }
        )

      fun Mapper(): ResponseFieldMapper<Viewer> = ResponseFieldMapper.invoke { reader: ResponseReader ->
        invoke(reader)
      }
    }
  }

  /**
   * Holds every field selected under profile. Each non-nullable property matches a descriptor
   * marked non-optional and is forced with !! in invoke, so if any one of them is missing, parsing
   * throws instead of returning a partial Profile.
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
    fun marshaller(): ResponseFieldMarshaller  = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // id is a custom scalar, so its descriptor is cast to CustomTypeField to let the writer
        // apply the CustomType.ID adapter. The cast holds because index 1 is built with
        // forCustomType.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[2], firstName)
        writer.writeString(RESPONSE_FIELDS[3], birthdate)
        writer.writeInt(RESPONSE_FIELDS[4], fullYears)
        // Enums are written back as their raw strings, the same form that invoke reads and passes
        // to SexEnum.safeValueOf.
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
        // Each gift is written through its own marshaller. A null entry is written as a null
        // object, and a null list is passed on as null.
        writer.writeList(RESPONSE_FIELDS[15], gifts) { value, listItemWriter ->
            value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
          }
        writer.writeObject(RESPONSE_FIELDS[16], photos?.marshaller())
        // The stories list itself is non-null, but its entries may be null strings and are written
        // as they are.
        writer.writeList(RESPONSE_FIELDS[17], stories) { value, listItemWriter ->
            value?.forEach { listItemWriter.writeString(it) }
          }
        writer.writeBoolean(RESPONSE_FIELDS[18], freeCoinsUsed)
        writer.writeBoolean(RESPONSE_FIELDS[19], isPaid)
        writer.writeInt(RESPONSE_FIELDS[20], hoursOnlinePerWeek)
        writer.writeInt(RESPONSE_FIELDS[21], daysOnlinePerWeek)
        writer.writeInt(RESPONSE_FIELDS[22], callMinutes)
        Unit
      }

    companion object {
      /**
       * The index order here is the contract for both marshaller and invoke. For example, index 12
       * is coins and index 13 is busy, so swapping two entries would write and read values under
       * the wrong names.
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
       * Reads the fields in index order. Nullable fields take whatever the reader returns, and the
       * !! calls enforce the required ones.
       */
      operator fun invoke(reader: ResponseReader): Profile = Profile(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
            firstName = reader.readString(RESPONSE_FIELDS[2])!!,
            birthdate = reader.readString(RESPONSE_FIELDS[3]),
            fullYears = reader.readInt(RESPONSE_FIELDS[4]),
            sex = reader.readString(RESPONSE_FIELDS[5])!!.let {
              // The raw string has already passed the !! check before SexEnum.safeValueOf maps it;
              // lookingFor below goes through the same conversion.
              SexEnum.safeValueOf(it)
            },
            ownWords = reader.readString(RESPONSE_FIELDS[6]),
            lookingFor = reader.readString(RESPONSE_FIELDS[7])!!.let {
              SexEnum.safeValueOf(it)
            },
            isVip = reader.readBoolean(RESPONSE_FIELDS[8])!!,
            isModel = reader.readBoolean(RESPONSE_FIELDS[9])!!,
            isAdmin = reader.readBoolean(RESPONSE_FIELDS[10])!!,
            isAgent = reader.readBoolean(RESPONSE_FIELDS[11])!!,
            coins = reader.readInt(RESPONSE_FIELDS[12])!!,
            busy = reader.readBoolean(RESPONSE_FIELDS[13])!!,
            city = reader.readObject<City>(RESPONSE_FIELDS[14]) { City(it) },
            gifts = reader.readList<Gift>(RESPONSE_FIELDS[15]) { listItemReader ->
              listItemReader.readObject<Gift> { Gift(it) }
            },
            photos = reader.readObject<Photos>(RESPONSE_FIELDS[16]) { Photos(it) },
            stories = reader.readList<String>(RESPONSE_FIELDS[17]) { it.readString() }!!,
            freeCoinsUsed = reader.readBoolean(RESPONSE_FIELDS[18])!!,
            isPaid = reader.readBoolean(RESPONSE_FIELDS[19])!!,
            hoursOnlinePerWeek = reader.readInt(RESPONSE_FIELDS[20]),
            daysOnlinePerWeek = reader.readInt(RESPONSE_FIELDS[21]),
            callMinutes = reader.readInt(RESPONSE_FIELDS[22])
        )

      fun Mapper(): ResponseFieldMapper<Profile> = ResponseFieldMapper.invoke { reader: ResponseReader ->
        invoke(reader)
      }
    }
  }

  /**
   * Unlike Profile's id, City's id is required, so its CustomType.ID read is forced with !!.
   */
  data class City(
      val __typename: String = "City",
      val id: String,
      val countryName: String?
  ) {
    /**
     * Writes id through the custom-scalar path, like Profile's id, and writes countryName as null
     * when it is absent.
     */
    fun marshaller(): ResponseFieldMarshaller  = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[2], countryName)
        Unit
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
              ResponseField.forString("countryName", "countryName", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): City = City(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
            countryName = reader.readString(RESPONSE_FIELDS[2])
        )

      fun Mapper(): ResponseFieldMapper<City> = ResponseFieldMapper.invoke { reader: ResponseReader ->
        invoke(reader)
      }
    }
  }

  /**
   * One entry of the gifts list, pairing a gift id with its count; both are required.
   */
  data class Gift(
      val __typename: String = "GiftCount",
      val id: String,
      val count: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller  = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeInt(RESPONSE_FIELDS[2], count)
        Unit
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
              ResponseField.forInt("count", "count", null, false, null)
      )

      /**
       * A gift with a missing id or count makes the !! throw, which fails the whole Profile read.
       */
      operator fun invoke(reader: ResponseReader): Gift = Gift(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
            count = reader.readInt(RESPONSE_FIELDS[2])!!
        )

      fun Mapper(): ResponseFieldMapper<Gift> = ResponseFieldMapper.invoke { reader: ResponseReader ->
        invoke(reader)
      }
    }
  }

  /**
   * edges is nullable and so are its entries, so a missing list reads as edges = null, which is
   * not the same as an empty list.
   */
  data class Photos(
      val __typename: String = "PhotoConnection",
      val edges: List<Edge?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller  = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter ->
            value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
          }
        Unit
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forList("edges", "edges", null, true, null)
      )

      /**
       * Each list item is read as an object through Edge.invoke.
       */
      operator fun invoke(reader: ResponseReader): Photos = Photos(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            edges = reader.readList<Edge>(RESPONSE_FIELDS[1]) { listItemReader ->
              listItemReader.readObject<Edge> { Edge(it) }
            }
        )

      fun Mapper(): ResponseFieldMapper<Photos> = ResponseFieldMapper.invoke { reader: ResponseReader ->
        invoke(reader)
      }
    }
  }

  /**
   * A single edge of the photo connection, whose node may be null.
   */
  data class Edge(
      val __typename: String = "PhotoConnectionEdge",
      val node: Node?
  ) {
    fun marshaller(): ResponseFieldMarshaller  = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], node?.marshaller())
        Unit
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forObject("node", "node", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Edge = Edge(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            node = reader.readObject<Node>(RESPONSE_FIELDS[1]) { Node(it) }
        )

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper.invoke { reader: ResponseReader ->
        invoke(reader)
      }
    }
  }

  /**
   * preview and big both come from the schema field preview, requested twice with different size
   * arguments.
   */
  data class Node(
      val __typename: String = "Photo",
      val id: String,
      val main: Boolean,
      val preview: Preview?,
      val big: Big?
  ) {
    fun marshaller(): ResponseFieldMarshaller  = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeBoolean(RESPONSE_FIELDS[2], main)
        writer.writeObject(RESPONSE_FIELDS[3], preview?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[4], big?.marshaller())
        Unit
      }

    companion object {
      /**
       * The last two descriptors share the fieldName "preview" but differ in responseName and size
       * argument. The response carries them under the keys "preview" and "big", matching the
       * aliases in QUERY_DOCUMENT, so neither overwrites the other.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
              ResponseField.forBoolean("main", "main", null, false, null),
              ResponseField.forObject("preview", "preview", mapOf(
                    "size" to "iphone_new_small"
                  ), true, null),
              ResponseField.forObject("big", "preview", mapOf(
                    "size" to "iphone_new_big"
                  ), true, null)
      )

      /**
       * id and main are required. preview and big are read independently, so one size may be
       * missing while the other is present.
       */
      operator fun invoke(reader: ResponseReader): Node = Node(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
            main = reader.readBoolean(RESPONSE_FIELDS[2])!!,
            preview = reader.readObject<Preview>(RESPONSE_FIELDS[3]) { Preview(it) },
            big = reader.readObject<Big>(RESPONSE_FIELDS[4]) { Big(it) }
        )

      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper.invoke { reader: ResponseReader ->
        invoke(reader)
      }
    }
  }

  /**
   * Has the same fields and default typename as Preview; Node keeps the two apart by alias.
   */
  data class Big(
      val __typename: String = "PhotoPreview",
      val url: String
  ) {
    fun marshaller(): ResponseFieldMarshaller  = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], url)
        Unit
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("url", "url", null, false, null)
      )

      /**
       * Both __typename and url are required, so a big entry without a url fails the parse.
       */
      operator fun invoke(reader: ResponseReader): Big = Big(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            url = reader.readString(RESPONSE_FIELDS[1])!!
        )

      fun Mapper(): ResponseFieldMapper<Big> = ResponseFieldMapper.invoke { reader: ResponseReader ->
        invoke(reader)
      }
    }
  }

  /**
   * The small-size photo, whose url is required.
   */
  data class Preview(
      val __typename: String = "PhotoPreview",
      val url: String
  ) {
    fun marshaller(): ResponseFieldMarshaller  = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], url)
        Unit
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("url", "url", null, false, null)
      )

      /**
       * Reads the same two fields as Big; the alias key in Node decides which class is used.
       */
      operator fun invoke(reader: ResponseReader): Preview = Preview(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            url = reader.readString(RESPONSE_FIELDS[1])!!
        )

      fun Mapper(): ResponseFieldMapper<Preview> = ResponseFieldMapper.invoke { reader: ResponseReader ->
        invoke(reader)
      }
    }
  }

  companion object {
    /**
     * The literal id returned by operationId(). It is not recomputed when QUERY_DOCUMENT changes.
     */
    const val OPERATION_ID: String =
        "cd269e3643a0ebed832f7f4132237f0660f32e292441a5d84799c4b6bdd87697"

    /**
     * trimMargin strips each line up to and including its leading "|", then
     * QueryDocumentMinifier.minify compacts the text. ${'$'} emits a literal dollar sign inside
     * the raw string, so ${'$'}input becomes $input in the sent query.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation buyCoins(${'$'}input: BuyCoinsMutationInput!) {
          |  buyCoins(input: ${'$'}input) {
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
          """.trimMargin()
        )

    /**
     * The name "buyCoins" matches the mutation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "buyCoins"
    }
  }
}

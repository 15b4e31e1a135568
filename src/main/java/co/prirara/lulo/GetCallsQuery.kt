/*
 * Describes one fixed GraphQL query for the viewer's calls and turns its JSON response into nested
 * Kotlin data classes, and back again. Apollo drives the query class: it sends the minified
 * document built in the companion object, then parses the reply through responseFieldMapper().
 * That mapper builds Data, and each class's companion invoke reads its own fields and calls the
 * invoke of its child types, following the nesting Viewer, Calls, Edge, Node and then Caller or
 * Recipient. Every class keeps a private RESPONSE_FIELDS array. Its marshaller and its invoke both
 * address fields by index into that array, so the array, the readers, the writers and the query
 * text must all change together.
 */
package co.prirara.lulo

import co.prirara.lulo.type.CustomType
import co.prirara.lulo.type.MessageTypeEnum
import co.prirara.lulo.type.OnlineStatusEnum
import co.prirara.lulo.type.SexEnum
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * Query `getCalls`: the viewer's calls (up to 500), each with its caller and recipient profiles.
 */
class GetCallsQuery : Query<GetCallsQuery.Data, GetCallsQuery.Data, Operation.Variables> {
  /**
   * Returns the fixed hex identifier held in the companion object. It does not depend on any
   * instance state, because the query has no variables.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the document already minified once, when the companion object is initialised, so
   * repeated calls do no further string work.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The query uses Data for both of its type parameters, so wrapping returns the parsed object
   * unchanged, and null passes through as null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Every argument (first: 500 and the two size strings) is written directly into the query text,
   * so no variables are sent.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * Returns the shared OPERATION_NAME instance, whose name() is "getCalls", matching the operation
   * name in QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Entry point for parsing the root "data" object. It hands the root reader to Data's invoke,
   * which then walks down through every nested type.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * Every parse overload ends up here. SimpleOperationResponseParser reads the JSON from the
   * source and builds Data through responseFieldMapper(). It uses the given adapters to decode the
   * ID custom scalars. An IOException from the source propagates to the caller.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the ByteString into a fresh okio Buffer so the same BufferedSource path handles both
   * input forms.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Convenience overload that uses ScalarTypeAdapters.DEFAULT, so no custom scalar adapters
   * registered elsewhere take part.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Wraps the bytes as a Buffer through the ByteString overload, then falls back to the default
   * adapters.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The two fixed flags map to autoPersistQueries = false and withQueryDocument = true, as the
   * three-flag overload below shows. The body therefore carries the full document, not only
   * OPERATION_ID.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same body as the overload above, but built with ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Passes both flags straight to the composer. For example, (true, false, adapters) asks for an
   * auto-persisted request without the document text.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this,
      autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Holds the city selection under a caller's profile. Its only payload is an optional country
   * name.
   */
  data class City(
    val __typename: String = "City",
    val countryName: String?
  ) {
    // Writes both fields in RESPONSE_FIELDS order. A null countryName is written as a JSON null
    // and not skipped.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@City.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@City.countryName)
    }

    companion object {
      /**
       * Each entry gives, in order, the response key, the schema field name, the arguments,
       * whether the field is optional, and the conditions. Optional false marks fields that the
       * invoke below unwraps with !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("countryName", "countryName", null, true, null)
          )

      /**
       * A missing __typename throws NullPointerException through !!, while a missing countryName
       * simply stays null.
       */
      operator fun invoke(reader: ResponseReader): City = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val countryName = readString(RESPONSE_FIELDS[1])
        City(__typename, countryName)
      }

      /**
       * Wraps invoke as a ResponseFieldMapper for callers that want a mapper object instead of
       * calling the operator directly.
       */
      fun Mapper(): ResponseFieldMapper<City> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * One gift entry on the caller's profile: a gift id and how many of it the profile has.
   */
  data class Gift(
    val __typename: String = "GiftCount",
    val id: String,
    val count: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Gift.__typename)
      // The cast to CustomTypeField is needed because writeCustom only accepts that subtype. The
      // index-1 entry is built with forCustomType, so the cast holds.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Gift.id)
      writer.writeInt(RESPONSE_FIELDS[2], this@Gift.count)
    }

    companion object {
      /**
       * The id uses the ID custom scalar, so its value passes through the ID adapter in the
       * ScalarTypeAdapters given to parse.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forInt("count", "count", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): Gift = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Reads the ID through the custom-scalar adapter and expects a String. A null id throws,
        // because the field is declared required.
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        // The count is required. A JSON null here throws NullPointerException and aborts parsing
        // of the whole response.
        val count = readInt(RESPONSE_FIELDS[2])!!
        Gift(__typename, id, count)
      }

      fun Mapper(): ResponseFieldMapper<Gift> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Holds the small photo preview URL. Node1 reads it under the "preview" key.
   */
  data class Preview(
    val __typename: String = "PhotoPreview",
    val url: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Preview.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Preview.url)
    }

    companion object {
      /**
       * The URL is required here, so a preview object that is present but lacks url fails to
       * parse.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, false, null)
          )

      /**
       * Both fields are required, so any null here throws.
       */
      operator fun invoke(reader: ResponseReader): Preview = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])!!
        Preview(__typename, url)
      }

      /**
       * Same mapper pattern as the other types: it delegates to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Preview> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Has the same shape as Preview, but Node1 fills it from the aliased "big" key. That key selects
   * the same schema field with a different size argument.
   */
  data class Big(
    val __typename: String = "PhotoPreview",
    val url: String
  ) {
    /**
     * Writes the type name and URL under the "big" response key, which Node1's field table
     * defines.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Big.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Big.url)
    }

    companion object {
      /**
       * The field layout matches Preview. Only the way Node1 reaches this object differs.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, false, null)
          )

      /**
       * Both values are required, so a big entry without url throws.
       */
      operator fun invoke(reader: ResponseReader): Big = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])!!
        Big(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<Big> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Root of the response. It mirrors the top-level "data" object, whose only member is an optional
   * viewer.
   */
  data class Data(
    val viewer: Viewer?
  ) : Operation.Data {
    /**
     * A null viewer makes the safe call yield null, so writeObject records a JSON null for
     * "viewer".
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], viewer?.marshaller())
    }

    companion object {
      /**
       * Viewer is marked optional, so a null or absent viewer leaves Data.viewer null and does not
       * fail.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("viewer", "viewer", null, true, null)
      )

      /**
       * Nested readObject calls only run the lambda when the object is present. Otherwise the
       * property is null.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
          viewer = readObject<Viewer>(RESPONSE_FIELDS[0]) { reader ->
            Viewer(reader)
          }
        )
      }

      /**
       * Used by responseFieldMapper() indirectly through the Data(it) call there. Both paths reach
       * the same invoke.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The viewer node. It carries the calls connection, which is limited to the first 500 entries.
   */
  data class Viewer(
    val __typename: String = "Viewer",
    val calls: Calls?
  ) {
    /**
     * Writes __typename first and then calls. A null calls connection is written as a JSON null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], calls?.marshaller())
    }

    companion object {
      /**
       * The arguments map must mirror calls(first: 500) in QUERY_DOCUMENT. This field table is how
       * the reader and writer identify the field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("calls", "calls", mapOf<String, String>(
          "first" to "500"
          ), true, null)
      )

      /**
       * Reads __typename as required and calls as optional. Each present object is handed to
       * Calls' invoke.
       */
      operator fun invoke(reader: ResponseReader): Viewer = reader.run {
        Viewer(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          calls = readObject<Calls>(RESPONSE_FIELDS[1]) { reader ->
             Calls(reader)
          }
        )
      }

      /**
       * Mapper form of the invoke above.
       */
      fun Mapper(): ResponseFieldMapper<Viewer> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The calls connection. Its edges list may be null, and individual edges may also be null.
   */
  data class Calls(
    val __typename: String = "CallsConnection",
    val edges: List<Edge?>?
  ) {
    /**
     * A null list reaches writeList as null. For a present list, each edge is written in order,
     * and a null edge becomes a null array element.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Calls.__typename)
        writer.writeList(RESPONSE_FIELDS[1], this@Calls.edges) { value, listItemWriter ->
          value?.forEach {
            listItemWriter.writeObject(it?.marshaller())
          }
        }
    }

    companion object {
      /**
       * Edges is optional, so a response without "edges" gives a null list and not an empty one.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, true, null)
      )

      /**
       * Each list element is read as an object through the item reader. The element type Edge?
       * lets null array entries become null items.
       */
      operator fun invoke(reader: ResponseReader): Calls {
        return Calls(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readList<Edge>(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject<Edge> { reader ->
              Edge(reader)
            }
          }
        )
      }

      /**
       * Mapper form that builds a Calls through invoke.
       */
      fun Mapper(): ResponseFieldMapper<Calls> = ResponseFieldMapper { reader ->
        Calls(reader)
      }
    }
  }

  /**
   * One edge of the calls connection. It wraps an optional call node.
   */
  data class Edge(
    val __typename: String = "CallsConnectionEdge",
    val node: Node?
  ) {
    /**
     * Writes the node through its own marshaller, or null when the node is absent.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Edge.__typename)
        writer.writeObject(RESPONSE_FIELDS[1], this@Edge.node?.marshaller())
    }

    companion object {
      /**
       * Only __typename is required. The node may be null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, true, null)
      )

      /**
       * A null node stays null, and Edge never substitutes a default.
       */
      operator fun invoke(reader: ResponseReader): Edge {
        return Edge(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readObject<Node>(RESPONSE_FIELDS[1]) { reader ->
            Node(reader)
          }
        )
      }

      /**
       * Mapper form of Edge's invoke.
       */
      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper { reader ->
        Edge(reader)
      }
    }
  }

  /**
   * A single call record. It links optional caller and recipient profiles with coin amounts, start
   * and end values, duration and dt, all kept as nullable Int.
   */
  data class Node(
    val __typename: String = "Calls",
    val id: String,
    val answered: Boolean?,
    val caller: Caller?,
    val recipient: Recipient?,
    val coinsCaller: Int?,
    val coinsRecipient: Int?,
    val startDt: Int?,
    val endDt: Int?,
    val duration: Int?,
    val dt: Int?
  ) {
    /**
     * The eleven writes use indexes 0 to 10 in the same order as RESPONSE_FIELDS. Inserting a
     * field means shifting every later index in both this block and invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Node.__typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Node.id)
        writer.writeBoolean(RESPONSE_FIELDS[2], this@Node.answered)
        writer.writeObject(RESPONSE_FIELDS[3], this@Node.caller?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[4], this@Node.recipient?.marshaller())
        writer.writeInt(RESPONSE_FIELDS[5], this@Node.coinsCaller)
        writer.writeInt(RESPONSE_FIELDS[6], this@Node.coinsRecipient)
        writer.writeInt(RESPONSE_FIELDS[7], this@Node.startDt)
        writer.writeInt(RESPONSE_FIELDS[8], this@Node.endDt)
        writer.writeInt(RESPONSE_FIELDS[9], this@Node.duration)
        writer.writeInt(RESPONSE_FIELDS[10], this@Node.dt)
    }

    companion object {
      /**
       * Only __typename and id are required. Every other call field is optional, so absent values
       * arrive as null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forBoolean("answered", "answered", null, true, null),
        ResponseField.forObject("caller", "caller", null, true, null),
        ResponseField.forObject("recipient", "recipient", null, true, null),
        ResponseField.forInt("coinsCaller", "coinsCaller", null, true, null),
        ResponseField.forInt("coinsRecipient", "coinsRecipient", null, true, null),
        ResponseField.forInt("startDt", "startDt", null, true, null),
        ResponseField.forInt("endDt", "endDt", null, true, null),
        ResponseField.forInt("duration", "duration", null, true, null),
        ResponseField.forInt("dt", "dt", null, true, null)
      )

      /**
       * Builds the node positionally, so the argument order must match the constructor's parameter
       * order exactly.
       */
      operator fun invoke(reader: ResponseReader): Node {
        return Node(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!! as
              String,
          reader.readBoolean(RESPONSE_FIELDS[2]),
          reader.readObject<Caller>(RESPONSE_FIELDS[3]) { reader ->
            Caller(reader)
          },
          reader.readObject<Recipient>(RESPONSE_FIELDS[4]) { reader ->
            Recipient(reader)
          },
          reader.readInt(RESPONSE_FIELDS[5]),
          reader.readInt(RESPONSE_FIELDS[6]),
          reader.readInt(RESPONSE_FIELDS[7]),
          reader.readInt(RESPONSE_FIELDS[8]),
          reader.readInt(RESPONSE_FIELDS[9]),
          reader.readInt(RESPONSE_FIELDS[10])
        )
      }

      /**
       * Mapper form that calls Node's invoke.
       */
      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper { reader ->
        Node(reader)
      }
    }
  }

  /**
   * The caller's profile, which Node reads from its index-3 entry. The required fields are online,
   * id, firstName, sex, busy and stories.
   */
  data class Caller(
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
     * Writes all thirteen fields by index. Enums are turned back into their raw strings, so the
     * JSON carries the same form the reader parsed.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Writes the enum's rawValue under a string write, which mirrors the readString path in
        // invoke.
        writer.writeString(RESPONSE_FIELDS[1], online.rawValue)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[3], firstName)
        writer.writeInt(RESPONSE_FIELDS[4], fullYears)
        writer.writeString(RESPONSE_FIELDS[5], sex.rawValue)
        writer.writeString(RESPONSE_FIELDS[6], ownWords)
        writer.writeBoolean(RESPONSE_FIELDS[7], busy)
        writer.writeObject(RESPONSE_FIELDS[8], city?.marshaller())
        // A null gifts list stays null. Each gift is written as an object, and null gifts as null
        // elements.
        writer.writeList(RESPONSE_FIELDS[9], gifts) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())
          }
        }
        writer.writeObject(RESPONSE_FIELDS[10], photos?.marshaller())
        // Stories are plain strings, so each one is written with writeString and not as an object.
        writer.writeList(RESPONSE_FIELDS[11], stories) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeString(value)
          }
        }
        writer.writeObject(RESPONSE_FIELDS[12], viewerRelated?.marshaller())
      }
    }

    companion object {
      /**
       * The enum fields use forEnum, but invoke reads them as strings. The entries only need the
       * right key and optional flag for that read.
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
       * Reads each field by its index, converts the enums, then builds the profile with named
       * arguments, so the constructor order does not matter here.
       */
      operator fun invoke(reader: ResponseReader): Caller = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Online is required, so !! runs before conversion. What safeValueOf yields for an
        // unrecognised string is set by OnlineStatusEnum.
        val online = readString(RESPONSE_FIELDS[1])!!.let {
            OnlineStatusEnum.safeValueOf(it)
        }
        // The profile id is an ID custom scalar and is required.
        val id = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val firstName = readString(RESPONSE_FIELDS[3])!!
        val fullYears = readInt(RESPONSE_FIELDS[4])
        // Sex follows the same pattern as online: a required raw string passed to
        // SexEnum.safeValueOf.
        val sex = readString(RESPONSE_FIELDS[5])!!.let {
            SexEnum.safeValueOf(it)
        }
        val ownWords = readString(RESPONSE_FIELDS[6])
        // Busy is a required boolean. A null value throws NullPointerException.
        val busy = readBoolean(RESPONSE_FIELDS[7])!!
        val city = readObject<City>(RESPONSE_FIELDS[8]) { reader ->
          City(reader)
        }
        // Each gift entry is read as an object and decoded by Gift's invoke.
        val gifts = readList<Gift>(RESPONSE_FIELDS[9]) { reader ->
          reader.readObject<Gift> { reader ->
            Gift(reader)
          }
        }
        // Photos is optional. When it is present, its edges are decoded down to Node1 and then
        // Preview and Big.
        val photos = readObject<Photos>(RESPONSE_FIELDS[10]) { reader ->
          Photos(reader)
        }
        // The list itself is declared non-null, so a missing stories list throws; null entries
        // are kept as null, as the property type allows.
        val stories = readList<String>(RESPONSE_FIELDS[11]) { reader ->
          reader.readString()
        }!!
        // The viewer-related block holds the viewer's chat message connection with this profile.
        val viewerRelated = readObject<ViewerRelated>(RESPONSE_FIELDS[12]) { reader ->
          ViewerRelated(reader)
        }
        // The __typename read from JSON replaces the default "UserProfile" value.
        Caller(
          __typename = __typename,
          online = online,
          id = id,
          firstName = firstName,
          fullYears = fullYears,
          sex = sex,
          ownWords = ownWords,
          busy = busy,
          city = city,
          gifts = gifts,
          photos = photos,
          stories = stories,
          viewerRelated = viewerRelated
        )
      }

      /**
       * Mapper form of Caller's invoke.
       */
      fun Mapper(): ResponseFieldMapper<Caller> = ResponseFieldMapper { reader ->
        Caller(reader)
      }
    }
  }

  /**
   * Carries the viewer's messages with the caller profile, limited to 500 by the field arguments.
   */
  data class ViewerRelated(
    val __typename: String = "UserProfileViewerRelated",
    val messages: Messages?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], messages?.marshaller())
      }
    }

    companion object {
      /**
       * The "first" to "500" pair must stay in step with messages(first: 500) in the query text.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("messages", "messages", mapOf<String, Any>(
          "first" to "500"
        ), true, null)
      )

      /**
       * Messages is optional. A null leaves the messages property null.
       */
      operator fun invoke(reader: ResponseReader): ViewerRelated = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val messages = readObject<Messages>(RESPONSE_FIELDS[1]) { reader ->
          Messages(reader)
        }
        ViewerRelated(
          __typename = __typename,
          messages = messages
        )
      }

      /**
       * Mapper form of ViewerRelated's invoke.
       */
      fun Mapper(): ResponseFieldMapper<ViewerRelated> = ResponseFieldMapper { reader ->
        ViewerRelated(reader)
      }
    }
  }

  /**
   * An edge in the caller's photo connection. It holds an optional photo node.
   */
  data class Edge1(
          val __typename: String = "PhotoConnectionEdge",
          val node: Node1?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], node?.marshaller())
    }

    companion object {
      /**
       * Only the type name is required. The node may be absent.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forObject("node", "node", null, true, null)
      )

      /**
       * Passes the node reader straight to Node1's invoke.
       */
      operator fun invoke(reader: ResponseReader): Edge1 = Edge1(
              __typename = reader.readString(RESPONSE_FIELDS[0])!!,
              node = reader.readObject<Node1>(RESPONSE_FIELDS[1]) { Node1(it) }
      )

      /**
       * Mapper form of Edge1's invoke.
       */
      fun Mapper(): ResponseFieldMapper<Edge1> = ResponseFieldMapper.invoke { Edge1(it) }
    }
  }

  /**
   * A photo on the caller's profile, with a required main flag and two optional renditions.
   */
  data class Node1(
          val __typename: String = "Photo",
          val id: String,
          val main: Boolean,
          val preview: Preview?,
          val big: Big?
  ) {
    /**
     * The preview and big objects are written under their own response keys, "preview" and "big".
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeBoolean(RESPONSE_FIELDS[2], main)
      writer.writeObject(RESPONSE_FIELDS[3], preview?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], big?.marshaller())
    }

    companion object {
      /**
       * The last two entries share the schema field "preview" but have different response keys and
       * size arguments. For example, the JSON key "big" matches the index-4 entry, whose field
       * name is "preview", so that object fills Big and not Preview.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
              ResponseField.forBoolean("main", "main", null, false, null),
              ResponseField.forObject("preview", "preview", mapOf<String, Any>(
                      "size" to "iphone_new_small"
              ), true, null),
              ResponseField.forObject("big", "preview", mapOf<String, Any>(
                      "size" to "iphone_new_big"
              ), true, null)
      )

      /**
       * Main is required, while preview and big stay null if the server omits them.
       */
      operator fun invoke(reader: ResponseReader): Node1 = Node1(
              __typename = reader.readString(RESPONSE_FIELDS[0])!!,
              id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
              main = reader.readBoolean(RESPONSE_FIELDS[2])!!,
              preview = reader.readObject<Preview>(RESPONSE_FIELDS[3]) { Preview(it) },
              big = reader.readObject<Big>(RESPONSE_FIELDS[4]) { Big(it) }
      )

      /**
       * Mapper form of Node1's invoke.
       */
      fun Mapper(): ResponseFieldMapper<Node1> = ResponseFieldMapper.invoke { Node1(it) }
    }
  }

  /**
   * The caller's photo connection. Both the list and its entries are nullable.
   */
  data class Photos(
          val __typename: String = "PhotoConnection",
          val edges: List<Edge1?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Each non-null edge is written through Edge1's marshaller, and a null edge becomes a null
      // element.
      writer.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter -> value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) } }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forList("edges", "edges", null, true, null)
      )

      /**
       * An absent edges key leaves edges null. Each element is decoded by Edge1's invoke.
       */
      operator fun invoke(reader: ResponseReader): Photos = Photos(
              __typename = reader.readString(RESPONSE_FIELDS[0])!!,
              edges = reader.readList<Edge1>(RESPONSE_FIELDS[1]) { it.readObject<Edge1> { reader -> Edge1(reader) } }
      )

      fun Mapper(): ResponseFieldMapper<Photos> = ResponseFieldMapper.invoke { Photos(it) }
    }
  }

  /**
   * A photo attached to a chat message: a required id and an optional URL.
   */
  data class Photo(
          val __typename: String = "ChatPhoto",
          val id: String,
          val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], url)
    }

    companion object {
      /**
       * Only the url is optional. Both __typename and id must be present.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
              ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * The url stays null when the message photo has none.
       */
      operator fun invoke(reader: ResponseReader): Photo = Photo(
              __typename = reader.readString(RESPONSE_FIELDS[0])!!,
              id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
              url = reader.readString(RESPONSE_FIELDS[2])
      )

      /**
       * Mapper form of Photo's invoke.
       */
      fun Mapper(): ResponseFieldMapper<Photo> = ResponseFieldMapper.invoke { Photo(it) }
    }
  }

  /**
   * The message connection under a caller profile. It holds a required unread count and an
   * optional edge list.
   */
  data class Messages(
    val __typename: String = "ChatMessageConnection",
    val unreadCount: Int,
    val edges: List<Edge2?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The unread count is a non-null Int, so it is always written as a number.
        writer.writeInt(RESPONSE_FIELDS[1], unreadCount)
        writer.writeList(RESPONSE_FIELDS[2], edges) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())
          }
        }
      }
    }

    companion object {
      /**
       * The unreadCount entry is required, matching the !! in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> =
          arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("unreadCount", "unreadCount", null, false, null),
          ResponseField.forList("edges", "edges", null, true, null))

      @Suppress("UNCHECKED_CAST")
      operator fun invoke(reader: ResponseReader): Messages {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val unreadCount = reader.readInt(RESPONSE_FIELDS[1])!!
        // Each message edge is decoded by Edge2's invoke.
        val edges = reader.readList<Edge2>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Edge2> { reader ->
            Edge2.invoke(reader)
          }
        }
        return Messages(__typename, unreadCount, edges)
      }

      /**
       * Mapper form of Messages' invoke.
       */
      fun Mapper(): ResponseFieldMapper<Messages> {
        return ResponseFieldMapper { reader -> Messages.invoke(reader) }
      }
    }
  }

  /**
   * One message edge. It wraps an optional message node.
   */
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
      /**
       * Only the type name is required. The node may be null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> =
          arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("node", "node", null, true, null))

      @Suppress("UNCHECKED_CAST")
      operator fun invoke(reader: ResponseReader): Edge2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val node = reader.readObject<Node2>(RESPONSE_FIELDS[1]) { reader ->
          Node2.invoke(reader)
        }
        return Edge2(__typename, node)
      }

      /**
       * Mapper form of Edge2's invoke.
       */
      fun Mapper(): ResponseFieldMapper<Edge2> {
        return ResponseFieldMapper { reader -> Edge2.invoke(reader) }
      }
    }
  }

  /**
   * A chat message. It has required id, senderId, type, dt and viewed, plus optional text, gift
   * id, Giphy id and photo.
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
     * Writes the ten fields by index in the same order as RESPONSE_FIELDS.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, senderId)
        // The message type is written back as its raw string.
        writer.writeString(RESPONSE_FIELDS[3], type.rawValue)
        writer.writeString(RESPONSE_FIELDS[4], text)
        // The gift id is a nullable ID custom scalar, so a null value is written through
        // writeCustom as null.
        writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, giftId)
        writer.writeString(RESPONSE_FIELDS[6], giphyId)
        writer.writeObject(RESPONSE_FIELDS[7], photo?.marshaller())
        writer.writeInt(RESPONSE_FIELDS[8], dt)
        writer.writeBoolean(RESPONSE_FIELDS[9], viewed)
      }
    }

    companion object {
      /**
       * The giftId entry is the only optional custom-scalar field. The id and senderId entries are
       * required.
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
        // Locals are read in field order. The type string is only converted to MessageTypeEnum
        // when the Node2 is constructed.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val senderId =
            reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        // Type is required, so !! rejects a missing value before the enum conversion.
        val type = reader.readString(RESPONSE_FIELDS[3])!!
        val text = reader.readString(RESPONSE_FIELDS[4])
        // No !! here, so a message without a gift id keeps null.
        val giftId =
            reader.readCustomType<String>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)
        val giphyId = reader.readString(RESPONSE_FIELDS[6])
        val photo = reader.readObject<Photo>(RESPONSE_FIELDS[7]) { reader ->
          Photo.invoke(reader)
        }
        // In a message, dt is a required Int, unlike the nullable dt on the call node.
        val dt = reader.readInt(RESPONSE_FIELDS[8])!!
        val viewed = reader.readBoolean(RESPONSE_FIELDS[9])!!
        // Uses positional arguments, so the order must match the constructor's parameter list.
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
       * Mapper form of Node2's invoke.
       */
      fun Mapper(): ResponseFieldMapper<Node2> {
        return ResponseFieldMapper { reader -> Node2.invoke(reader) }
      }
    }
  }

    /**
     * The recipient's profile. It has the same field selection as Caller but uses its own nested
     * types (City1, Gift1, Photos1, ViewerRelated1), so changes to the caller-side types do not
     * reach it.
     */
    data class Recipient(
        val __typename: String = "UserProfile",
        val online: OnlineStatusEnum,
        val id: String,
        val firstName: String,
        val fullYears: Int?,
        val sex: SexEnum,
        val ownWords: String?,
        val busy: Boolean,
        val city: City1?,
        val gifts: List<Gift1?>?,
        val photos: Photos1?,
        val stories: List<String?>,
        val viewerRelated: ViewerRelated1?
    ) {

        /**
         * Mirrors Caller's marshaller field for field, but uses the recipient-side nested
         * marshallers.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], online.rawValue)
                writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, id)
                writer.writeString(RESPONSE_FIELDS[3], firstName)
                writer.writeInt(RESPONSE_FIELDS[4], fullYears)
                writer.writeString(RESPONSE_FIELDS[5], sex.rawValue)
                writer.writeString(RESPONSE_FIELDS[6], ownWords)
                writer.writeBoolean(RESPONSE_FIELDS[7], busy)
                writer.writeObject(RESPONSE_FIELDS[8], city?.marshaller())
                writer.writeList(RESPONSE_FIELDS[9], gifts) { values, listItemWriter ->
                    values?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
                }
                writer.writeObject(RESPONSE_FIELDS[10], photos?.marshaller())
                writer.writeList(RESPONSE_FIELDS[11], stories) { values, listItemWriter ->
                    values?.forEach { value -> listItemWriter.writeString(value) }
                }
                writer.writeObject(RESPONSE_FIELDS[12], viewerRelated?.marshaller())
            }
        }

        companion object {
            /**
             * Same thirteen entries as Caller. The indexes here must match both this class's
             * marshaller and its invoke.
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
             * Reads the same fields as Caller, but builds the result positionally at the end.
             */
            operator fun invoke(reader: ResponseReader): Recipient {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Online is required, then converted by OnlineStatusEnum.safeValueOf.
                val online = OnlineStatusEnum.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
                val id = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
                val firstName = reader.readString(RESPONSE_FIELDS[3])!!
                val fullYears = reader.readInt(RESPONSE_FIELDS[4])
                // Sex is required, then converted by SexEnum.safeValueOf.
                val sex = SexEnum.safeValueOf(reader.readString(RESPONSE_FIELDS[5])!!)
                val ownWords = reader.readString(RESPONSE_FIELDS[6])
                val busy = reader.readBoolean(RESPONSE_FIELDS[7])!!
                val city = reader.readObject<City1>(RESPONSE_FIELDS[8]) { reader ->
                    City1(reader)
                }
                // Each gift element becomes a Gift1, and null elements stay null.
                val gifts = reader.readList<Gift1>(RESPONSE_FIELDS[9]) {
                    it.readObject<Gift1> { reader -> Gift1(reader) }
                }
                val photos = reader.readObject<Photos1>(RESPONSE_FIELDS[10]) { reader ->
                    Photos1(reader)
                }
                // As in Caller, the stories list must exist, while its entries may be null.
                val stories = reader.readList<String>(RESPONSE_FIELDS[11]) {
                    it.readString()
                }!!
                // The optional viewer-related block is decoded by ViewerRelated1's invoke.
                val viewerRelated = reader.readObject<ViewerRelated1>(RESPONSE_FIELDS[12]) { reader ->
                    ViewerRelated1(reader)
                }
                // Positional construction, so swapping two same-typed arguments (such as firstName
                // and ownWords) would compile but mislabel the data.
                return Recipient(__typename, online, id, firstName, fullYears, sex, ownWords, busy, city, gifts, photos, stories, viewerRelated)
            }

            /**
             * Mapper form of Recipient's invoke.
             */
            fun Mapper(): ResponseFieldMapper<Recipient> = ResponseFieldMapper.invoke {
                Recipient(it)
            }
        }
    }

    /**
     * The viewer's message connection with the recipient. It is limited to 500 messages.
     */
    data class ViewerRelated1(
        val __typename: String = "UserProfileViewerRelated",
        val messages: Messages1?
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], messages?.marshaller())
            }
        }

        companion object {
            /**
             * Its arguments map matches messages(first: 500) under recipient in QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("messages", "messages", mapOf("first" to "500"), true, null)
            )

            /**
             * Messages is optional and decoded by Messages1's invoke when present.
             */
            operator fun invoke(reader: ResponseReader): ViewerRelated1 {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val messages = reader.readObject<Messages1>(RESPONSE_FIELDS[1]) { reader ->
                    Messages1(reader)
                }
                return ViewerRelated1(__typename, messages)
            }

            /**
             * Mapper form of ViewerRelated1's invoke.
             */
            fun Mapper(): ResponseFieldMapper<ViewerRelated1> = ResponseFieldMapper.invoke {
                ViewerRelated1(it)
            }
        }
    }

  /**
   * One gift entry on the recipient's profile. Its rules match Gift: the id and count are
   * required.
   */
  data class Gift1(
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
      /**
       * The id entry uses the ID custom scalar, and count is a required Int.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forInt("count", "count", null, false, null)
      )

      /**
       * Any missing required value throws NullPointerException through !!.
       */
      operator fun invoke(reader: ResponseReader): Gift1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val count = reader.readInt(RESPONSE_FIELDS[2])!!
        return Gift1(
          __typename = __typename,
          id = id,
          count = count
        )
      }

      /**
       * Inside the companion object, this.invoke refers to the companion's operator invoke.
       */
      fun Mapper(): ResponseFieldMapper<Gift1> = ResponseFieldMapper.invoke { reader ->
        this.invoke(reader)
      }
    }
  }

  /**
   * The small preview for a recipient photo. Node3 reads it under the "preview" key.
   */
  data class Preview1(
    val __typename: String = "PhotoPreview",
    val url: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      /**
       * The URL is required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null)
      )

      /**
       * Both reads are required and unwrapped with !!.
       */
      operator fun invoke(reader: ResponseReader): Preview1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])!!
        return Preview1(
          __typename = __typename,
          url = url
        )
      }

      /**
       * Mapper form that delegates to the companion invoke.
       */
      fun Mapper(): ResponseFieldMapper<Preview1> = ResponseFieldMapper.invoke { reader ->
        this.invoke(reader)
      }
    }
  }

  /**
   * The aliased "big" rendition for a recipient photo. Its shape matches Preview1.
   */
  data class Big1(
    val __typename: String = "PhotoPreview",
    val url: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      /**
       * Same layout as Preview1. Node3's alias entry decides which object lands here.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null)
      )

      /**
       * Both values are required.
       */
      operator fun invoke(reader: ResponseReader): Big1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])!!
        return Big1(
          __typename = __typename,
          url = url
        )
      }

      /**
       * Mapper form of Big1's invoke.
       */
      fun Mapper(): ResponseFieldMapper<Big1> = ResponseFieldMapper.invoke { reader ->
        this.invoke(reader)
      }
    }
  }

  /**
   * The recipient's city. Only the country name is carried, and it may be null.
   */
  data class City1(
    val __typename: String = "City",
    val countryName: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], countryName)
    }

    companion object {
      /**
       * The country name is optional. __typename is required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("countryName", "countryName", null, true, null)
      )

      /**
       * A missing country name stays null.
       */
      operator fun invoke(reader: ResponseReader): City1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val countryName = reader.readString(RESPONSE_FIELDS[1])
        return City1(
          __typename = __typename,
          countryName = countryName
        )
      }

      /**
       * Mapper form of City1's invoke.
       */
      fun Mapper(): ResponseFieldMapper<City1> = ResponseFieldMapper.invoke { reader ->
        this.invoke(reader)
      }
    }
  }

    /**
     * The recipient's photo connection, with nullable edges built from Edge3.
     */
    data class Photos1(
        val __typename: String = "PhotoConnection",
        val edges: List<Edge3?>?) {
        /**
         * Each edge is written through Edge3's marshaller, and null edges become null elements.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@Photos1.__typename)
                writer.writeList(RESPONSE_FIELDS[1], this@Photos1.edges) { values, listItemWriter ->
                    values?.forEach { edge -> listItemWriter.writeObject(edge?.marshaller()) }
                }
            }
        }

        companion object {
            /**
             * The edges list is optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("edges", "edges", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Photos1 {
                // A null edges list stays null rather than becoming empty.
                return Photos1( reader.readString(RESPONSE_FIELDS[0])!! , reader.readList<Edge3>(RESPONSE_FIELDS[1]) { listItemReader -> listItemReader.readObject<Edge3> { edgeReader -> Edge3(edgeReader) } } )
            }

            /**
             * Mapper form of Photos1's invoke.
             */
            fun Mapper(): ResponseFieldMapper<Photos1> {
                return ResponseFieldMapper.invoke { Photos1(it) }
            }
        }
    }

    /**
     * One edge in the recipient's photo connection.
     */
    data class Edge3(
        val __typename: String = "PhotoConnectionEdge",
        val node: Node3?
    ) {
        /**
         * A null node is written as JSON null.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@Edge3.__typename)
                writer.writeObject(RESPONSE_FIELDS[1], this@Edge3.node?.marshaller())
            }
        }

        companion object {
            /**
             * Only the type name is required.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("node", "node", null, true, null)
            )

            /**
             * The node is read through Node3's invoke when present.
             */
            operator fun invoke(reader: ResponseReader): Edge3 {
                return Edge3(reader.readString(RESPONSE_FIELDS[0])!! , reader.readObject<Node3>(RESPONSE_FIELDS[1]) { nodeReader -> Node3(nodeReader) })
            }

            fun Mapper(): ResponseFieldMapper<Edge3> {
                return ResponseFieldMapper.invoke { Edge3(it) }
            }
        }
    }

    /**
     * A recipient photo with a required main flag and optional small and big renditions.
     */
    data class Node3(
        val __typename: String = "Photo",
        val id: String,
        val main: Boolean,
        val preview: Preview1?,
        val big: Big1?
    ) {
        /**
         * Writes preview and big under their separate response keys.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@Node3.__typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Node3.id)
                writer.writeBoolean(RESPONSE_FIELDS[2], this@Node3.main)
                writer.writeObject(RESPONSE_FIELDS[3], this@Node3.preview?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[4], this@Node3.big?.marshaller())
            }
        }

        companion object {
            /**
             * As in Node1, "preview" and "big" both query the schema field "preview", with size
             * arguments that differ. The key "big" fills Big1.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forBoolean("main", "main", null, false, null),
                ResponseField.forObject("preview", "preview", mapOf("size" to "iphone_new_small"), true, null),
                ResponseField.forObject("big", "preview", mapOf("size" to "iphone_new_big"), true, null)
            )

            operator fun invoke(reader: ResponseReader): Node3 {
                // The id is read as String and then cast with as String, which is redundant at
                // runtime. Main is required, and both renditions may be null.
                return Node3(reader.readString(RESPONSE_FIELDS[0])!! , reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!! as String , reader.readBoolean(RESPONSE_FIELDS[2])!! , reader.readObject<Preview1>(RESPONSE_FIELDS[3]) { previewReader -> Preview1(previewReader) }, reader.readObject<Big1>(RESPONSE_FIELDS[4]) { bigReader -> Big1(bigReader) })
            }

            /**
             * Mapper form of Node3's invoke.
             */
            fun Mapper(): ResponseFieldMapper<Node3> {
                return ResponseFieldMapper.invoke { Node3(it) }
            }
        }
    }

    /**
     * A photo attached to a message in the recipient-side connection.
     */
    data class Photo1(
        val __typename: String = "ChatPhoto",
        val id: String,
        val url: String?
    ) {
        /**
         * A null url is written as JSON null.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@Photo1.__typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Photo1.id)
                writer.writeString(RESPONSE_FIELDS[2], this@Photo1.url)
            }
        }

        companion object {
            /**
             * Only the url is optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Photo1 {
                // Builds the photo positionally. The id must be present, and the url may be null.
                return Photo1(reader.readString(RESPONSE_FIELDS[0])!!, reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!! as String, reader.readString(RESPONSE_FIELDS[2]) )
            }

            /**
             * Mapper form of Photo1's invoke.
             */
            fun Mapper(): ResponseFieldMapper<Photo1> {
                return ResponseFieldMapper.invoke { Photo1(it) }
            }
        }
    }

    /**
     * The recipient-side message connection, with a required unread count and optional edges.
     */
    data class Messages1(
        val __typename: String = "ChatMessageConnection",
        val unreadCount: Int,
        val edges: List<Edge4?>?
    ) {
        /**
         * Within the marshaller lambda, `this` is the Messages1 instance, because the lambda takes
         * the writer as a parameter, not as a receiver.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                writer.writeInt(RESPONSE_FIELDS[1], this.unreadCount)
                // A null edges list stays null. Each present edge uses Edge4's marshaller.
                writer.writeList(RESPONSE_FIELDS[2], this.edges) { item, listItemWriter ->
                    item?.forEach {
                        listItemWriter.writeObject(it?.marshaller())
                    }
                }
            }
        }

        companion object {
            /**
             * The unreadCount entry is required.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("unreadCount", "unreadCount", null, false, null),
                ResponseField.forList("edges", "edges", null, true, null)
            )

            /**
             * A missing unreadCount throws before the edges are decoded.
             */
            operator fun invoke(reader: ResponseReader): Messages1 {
                return Messages1(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    unreadCount = reader.readInt(RESPONSE_FIELDS[1])!!,
                    edges = reader.readList<Edge4>(RESPONSE_FIELDS[2]) { listReader ->
                        listReader.readObject<Edge4> { reader ->
                            Edge4.invoke(reader)
                        }
                    }
                )
            }

            /**
             * Inside the companion object, invoke(it) resolves to the companion's operator invoke.
             */
            fun Mapper(): ResponseFieldMapper<Messages1> = ResponseFieldMapper.invoke {
                invoke(it)
            }
        }
    }

    /**
     * One message edge on the recipient side. It wraps an optional Node4.
     */
    data class Edge4(
        val __typename: String = "ChatMessageConnectionEdge",
        val node: Node4?
    ) {
        /**
         * The private companion table is reached through the class name, which the enclosing class
         * is allowed to do.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(Edge4.RESPONSE_FIELDS[0], this.__typename)
                writer.writeObject(Edge4.RESPONSE_FIELDS[1], this.node?.marshaller())
            }
        }

        companion object {
            /**
             * Only the type name is required.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("node", "node", null, true, null)
            )

            /**
             * The node stays null when the JSON node is absent or null.
             */
            operator fun invoke(reader: ResponseReader): Edge4 {
                return Edge4(
                    __typename = reader.readString(Edge4.RESPONSE_FIELDS[0])!!,
                    node = reader.readObject<Node4>(Edge4.RESPONSE_FIELDS[1]) { reader ->
                        Node4.invoke(reader)
                    }
                )
            }

            /**
             * Mapper form of Edge4's invoke.
             */
            fun Mapper(): ResponseFieldMapper<Edge4> = ResponseFieldMapper.invoke {
                invoke(it)
            }
        }
    }

    /**
     * A recipient-side chat message. Its required and optional fields match Node2.
     */
    data class Node4(
        val __typename: String = "ChatMessage",
        val id: String,
        val senderId: String,
        val type: MessageTypeEnum,
        val text: String?,
        val giftId: String?,
        val giphyId: String?,
        val photo: Photo1?,
        val dt: Int,
        val viewed: Boolean
    ) {
        /**
         * Writes all ten fields by index. The type is written as its raw string.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(Node4.RESPONSE_FIELDS[0], this.__typename)
                writer.writeCustom(Node4.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.id)
                writer.writeCustom(Node4.RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this.senderId)
                writer.writeString(Node4.RESPONSE_FIELDS[3], this.type.rawValue)
                writer.writeString(Node4.RESPONSE_FIELDS[4], this.text)
                writer.writeCustom(Node4.RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, this.giftId)
                writer.writeString(Node4.RESPONSE_FIELDS[6], this.giphyId)
                writer.writeObject(Node4.RESPONSE_FIELDS[7], this.photo?.marshaller())
                writer.writeInt(Node4.RESPONSE_FIELDS[8], this.dt)
                writer.writeBoolean(Node4.RESPONSE_FIELDS[9], this.viewed)
            }
        }

        companion object {
            /**
             * The giftId entry is optional, while id and senderId are required custom ID scalars.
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
             * Builds the message with named arguments. The type string is required and converted
             * by MessageTypeEnum.safeValueOf before construction.
             */
            operator fun invoke(reader: ResponseReader): Node4 {
                return Node4(
                    __typename = reader.readString(Node4.RESPONSE_FIELDS[0])!!,
                    id = reader.readCustomType<String>(Node4.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    senderId = reader.readCustomType<String>(Node4.RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
                    type = MessageTypeEnum.safeValueOf(reader.readString(Node4.RESPONSE_FIELDS[3])!!),
                    text = reader.readString(Node4.RESPONSE_FIELDS[4]),
                    giftId = reader.readCustomType<String>(Node4.RESPONSE_FIELDS[5] as ResponseField.CustomTypeField),
                    giphyId = reader.readString(Node4.RESPONSE_FIELDS[6]),
                    photo = reader.readObject<Photo1>(Node4.RESPONSE_FIELDS[7]) { reader ->
                        Photo1.invoke(reader)
                    },
                    dt = reader.readInt(Node4.RESPONSE_FIELDS[8])!!,
                    viewed = reader.readBoolean(Node4.RESPONSE_FIELDS[9])!!
                )
            }

            /**
             * Mapper form of Node4's invoke.
             */
            fun Mapper(): ResponseFieldMapper<Node4> = ResponseFieldMapper.invoke {
                invoke(it)
            }
        }
    }

  /**
   * Shared constants read by the query's operationId(), queryDocument() and name() overrides.
   */
  companion object {
    /**
     * An opaque hex identifier returned by operationId(). The composer can send it in place of the
     * document when auto-persisted queries are on.
     */
    const val OPERATION_ID: String =
        "82ac77603dab6caeaf46d226d1f768e696ff6f00df0f6d6daf39af1c86d483c8"

    /**
     * trimMargin("|") strips each line's leading whitespace and the bar, then
     * QueryDocumentMinifier.minify collapses the whitespace. For example, "|  viewer {" first
     * becomes "  viewer {" before minification. The selection here must match every
     * RESPONSE_FIELDS table, including both aliases and all first: 500 arguments.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |query getCalls {
        |  viewer {
        |    __typename
        |    calls(first: 500) {
        |      __typename
        |      edges {
        |        __typename
        |        node {
        |          __typename
        |          id
        |          answered
        |          caller {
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
        |          recipient {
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
        |          coinsCaller
        |          coinsRecipient
        |          startDt
        |          endDt
        |          duration
        |          dt
        |        }
        |      }
        |    }
        |  }
        |}
        """.trimMargin("|"))

    /**
     * Returned by name(). It matches the getCalls name in the query text.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name() = "getCalls"
    }
  }
}

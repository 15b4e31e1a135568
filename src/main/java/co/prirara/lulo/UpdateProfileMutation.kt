/*
 * Defines a GraphQL mutation for the Apollo Android runtime that sends one input object and turns
 * the server's JSON reply into a tree of immutable data classes. The nested classes mirror the
 * selection set in QUERY_DOCUMENT, from Data through UpdateProfile, Viewer and Profile down to
 * Photos, Edge, Node and the two image classes. Each nested class has a private RESPONSE_FIELDS
 * table, an invoke(reader) that reads fields by table index, and a marshaller() that writes them
 * back by the same indices. Parsing runs parse → SimpleOperationResponseParser →
 * responseFieldMapper() → Data.invoke, and each readObject or readList callback descends into a
 * child's invoke. Requests go the other way: composeRequestBody serializes the operation name, the
 * variables object and, depending on flags, the query text or OPERATION_ID.
 */
package co.prirara.lulo

import co.prirara.lulo.type.CustomType
import co.prirara.lulo.type.SexEnum
import co.prirara.lulo.type.UpdateProfileMutationInput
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

/**
 * The only constructor property is input, so equals, hashCode and copy compare or copy only the
 * input. Data is used as both the raw and the wrapped result type, which is why wrapData can pass
 * its argument through unchanged.
 */
data class UpdateProfileMutation(
  val input: UpdateProfileMutationInput
) : Mutation<UpdateProfileMutation.Data, UpdateProfileMutation.Data, Operation.Variables> {
  /**
   * Returns the fixed companion constant, so every instance reports the same id whatever its
   * input.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Because the raw and wrapped types are the same Data class, the value is returned unchanged,
   * and a null data block stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the one variables object created at construction, so repeated calls share it rather
   * than building a new one.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Builds a new mapper on each call, and that mapper reads only the top-level Data. Nested
   * classes are reached through the readObject and readList callbacks inside Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * This is the only overload that parses; the other three feed into it. The parser reads the
   * reply's data block through responseFieldMapper() and uses the given adapters for custom
   * scalars such as the CustomType.ID fields.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so the BufferedSource overload can consume them; the
   * caller's ByteString is left as it was.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so custom scalars fall back to the library's built-in
   * adapters; callers that registered their own adapters must use the two-argument form.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries=false and withQueryDocument=true, so the body carries the full query
   * text along with the operation name and variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same body as the overload above, built with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * General form that the fixed overloads above do not expose. For example,
   * autoPersistQueries=true with withQueryDocument=false asks the composer to send operationId()
   * as the persisted-query hash and leave out the query text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call with the single key "input". The key must match the $input
    // variable declared in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // Stores the input object itself here, not its marshalled form; serialization happens only
      // through marshaller().
      result["input"] = input
      return result
    }

    // Writes input as a nested JSON object, delegating the field layout to the input type's own
    // marshaller.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
        writer.writeObject("input", this@UpdateProfileMutation.input.marshaller())
      }
    }
  }

  /**
   * One entry of updateProfile.errors. The __typename default applies only when the class is built
   * by hand, because invoke always passes the value it read.
   */
  data class Error(
    val __typename: String = "MutationError",
    val key: String?,
    val message: String?
  ) {
    /**
     * Writes the fields under the same ResponseField entries that invoke reads, so the names and
     * nullability of both directions stay in step.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0],__typename)
      writer.writeString(RESPONSE_FIELDS[1], key)
      writer.writeString(RESPONSE_FIELDS[2], message)
    }

    companion object {
      /**
       * The arguments are responseName, fieldName, arguments, optional and conditions. invoke and
       * marshaller both refer to entries by position, so reordering this array breaks them. Only
       * __typename is marked non-optional here.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("key", "key", null, true, null),
        ResponseField.forString("message", "message", null, true, null)
      )

      /**
       * Uses !! only on __typename, which throws NullPointerException if the reply omits it. key
       * and message may come back null.
       */
      operator fun invoke(reader: ResponseReader): Error = reader.run {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val key = reader.readString(RESPONSE_FIELDS[1])
        val message = reader.readString(RESPONSE_FIELDS[2])

        Error(
          __typename = __typename,
          key = key,
          message = message
        )
      }

      /**
       * Despite its capitalized name, Mapper is an ordinary function. It returns a new mapper on
       * each call that delegates to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Error> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Selects only countryName from the profile's city, and that value may be null.
   */
  data class City(
    val __typename: String = "City",
    val countryName: String?
  ) {
    /**
     * Writes __typename, then countryName, under the same table entries that invoke reads.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0],__typename)
      writer.writeString(RESPONSE_FIELDS[1], countryName)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("countryName", "countryName", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): City = reader.run {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val countryName = reader.readString(RESPONSE_FIELDS[1])

        City(
          __typename = __typename,
          countryName = countryName
        )
      }

      fun Mapper(): ResponseFieldMapper<City> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One gift entry. Both id and count are required, so a null in the reply makes invoke throw.
   */
  data class Gift(
    val __typename: String = "GiftCount",
    val id: String,
    val count: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0],__typename)
      // The cast is needed because the table is typed as Array<ResponseField> while writeCustom
      // takes a CustomTypeField. The entry at index 1 is built with forCustomType, so the cast
      // holds.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeInt(RESPONSE_FIELDS[2], count)
    }

    companion object {
      /**
       * The id entry uses CustomType.ID, so its value passes through the scalar adapters given to
       * parse instead of being read as a plain string.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forInt("count", "count", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Gift = reader.run {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Decodes the ID through the scalar adapter and asserts it is non-null. This matches
        // optional=false in the table.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        // count is required, so a missing or null count throws NullPointerException here.
        val count = reader.readInt(RESPONSE_FIELDS[2])!!

        Gift(
          __typename = __typename,
          id = id,
          count = count
        )
      }

      fun Mapper(): ResponseFieldMapper<Gift> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Holds the image returned for the preview field at the small size requested in QUERY_DOCUMENT.
   * Its url is required.
   */
  data class Preview(
    val __typename: String = "PhotoPreview",
    val url: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0],__typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null)
      )

      /**
       * Reads __typename and url, and both must be present or !! throws.
       */
      operator fun invoke(reader: ResponseReader): Preview = reader.run {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])!!

        Preview(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<Preview> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Has the same shape and the same __typename default as Preview. It is a separate class because
   * it is filled from the "big" response key.
   */
  data class Big(
    val __typename: String = "PhotoPreview",
    val url: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0],__typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null)
      )

      /**
       * Works like Preview.invoke, but it is reached only through Node's "big" entry.
       */
      operator fun invoke(reader: ResponseReader): Big = reader.run {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])!!

        Big(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<Big> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One photo in a profile's photo connection. id and main are required, while either image may be
   * null.
   */
  data class Node(
    val __typename: String = "Photo",
    val id: String,
    val main: Boolean,
    val preview: Preview?,
    val big: Big?
  ) {
    /**
     * Writes all five fields in table order. The two image fields are written under their response
     * names "preview" and "big".
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0],__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeBoolean(RESPONSE_FIELDS[2], main)
      // When preview is null the marshaller argument is null too, so the field is written as JSON
      // null.
      writer.writeObject(RESPONSE_FIELDS[3], preview?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], big?.marshaller())
    }

    /**
     * Both image entries pass a literal size argument, so they carry a plain string instead of a
     * variable reference.
     */
    companion object {
      // "big" is an alias of the same preview field, requested at the larger size
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forBoolean("main", "main", null, false, null),
        ResponseField.forObject("preview", "preview", mapOf<String, Any>(
          "size" to "iphone_new_small"), true, null),
        ResponseField.forObject("big", "preview", mapOf<String, Any>(
          "size" to "iphone_new_big"), true, null)
      )

      /**
       * id, main and __typename are required and each throws if it is missing. The two image
       * fields are optional.
       */
      operator fun invoke(reader: ResponseReader): Node = reader.run {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val main = reader.readBoolean(RESPONSE_FIELDS[2])!!
        // readObject looks up a field by its response name and invokes the lambda only for a
        // non-null object. A null or absent preview therefore yields null without calling
        // Preview.invoke.
        val preview = reader.readObject<Preview>(RESPONSE_FIELDS[3]) { readerContext ->
          Preview.invoke(readerContext)
        }
        // Reads the JSON key "big", which is the alias, even though the underlying field is
        // preview. A reply with {"preview":{…},"big":{…}} fills both properties independently.
        val big = reader.readObject<Big>(RESPONSE_FIELDS[4]) { readerContext ->
          Big.invoke(readerContext)
        }

        Node(
          __typename = __typename,
          id = id,
          main = main,
          preview = preview,
          big = big
        )
      }

      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * A connection edge whose node may be null, for example when the reply has "node": null.
   */
  data class Edge(
    val __typename: String = "PhotoConnectionEdge",
    val node: Node?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0],__typename)
      writer.writeObject(RESPONSE_FIELDS[1], node?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, true, null)
      )

      /**
       * Only __typename is required, and node is read the same nullable way as the images in Node.
       */
      operator fun invoke(reader: ResponseReader): Edge = reader.run {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val node = reader.readObject<Node>(RESPONSE_FIELDS[1]) { readerContext ->
          Node.invoke(readerContext)
        }

        Edge(
          __typename = __typename,
          node = node
        )
      }

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The profile's photo connection. edges may be null, and so may any item in it.
   */
  data class Photos(
    val __typename: String = "PhotoConnection",
    val edges: List<Edge?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0],__typename)
      // For a null list the writer still receives the field and the lambda iterates nothing. A
      // null item is written as JSON null through value?.marshaller().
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

      /**
       * Reads __typename, then the edges list in one call.
       */
      operator fun invoke(reader: ResponseReader): Photos = reader.run {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // readList calls the outer lambda once per element, and readObject then parses each
        // element as an Edge. The result keeps the reply's order and is null when the whole list
        // is null.
        val edges = reader.readList<Edge>(RESPONSE_FIELDS[1])  { reader2 ->
          reader2.readObject<Edge> { reader3 ->
            Edge.invoke(reader3)!!
          }
        }

        Photos(
          __typename = __typename,
          edges = edges
        )
      }

      fun Mapper(): ResponseFieldMapper<Photos> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The viewer's profile as returned after the update. Nullability follows the optional flags in
   * RESPONSE_FIELDS: for example, firstName, sex, coins and stories are required, while id,
   * birthdate and the online counters may be null.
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
    /**
     * Writes all 22 fields in table order, the reverse of invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0],__typename)
      // id is optional here, unlike in Gift and Node, so a null id is written as null.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], firstName)
      writer.writeString(RESPONSE_FIELDS[3], birthdate)
      writer.writeInt(RESPONSE_FIELDS[4], fullYears)
      // The enums go out as their rawValue strings, which mirrors invoke reading them as strings
      // and converting them with SexEnum.safeValueOf.
      writer.writeString(RESPONSE_FIELDS[5], sex.rawValue)
      writer.writeString(RESPONSE_FIELDS[6], ownWords)
      writer.writeString(RESPONSE_FIELDS[7], lookingFor.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[8], isVip)
      writer.writeBoolean(RESPONSE_FIELDS[9], isModel)
      writer.writeBoolean(RESPONSE_FIELDS[10], isAdmin)
      writer.writeBoolean(RESPONSE_FIELDS[11], isAgent)
      writer.writeInt(RESPONSE_FIELDS[12], coins)
      writer.writeObject(RESPONSE_FIELDS[13], city?.marshaller())
      // Each gift is written as an object, and a null gift is written as null.
      writer.writeList(RESPONSE_FIELDS[14], gifts) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
      writer.writeObject(RESPONSE_FIELDS[15], photos?.marshaller())
      // Each story is written as a plain string, and null items stay null.
      writer.writeList(RESPONSE_FIELDS[16], stories) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeString(value)
        }
      }
      writer.writeBoolean(RESPONSE_FIELDS[17], freeCoinsUsed)
      writer.writeBoolean(RESPONSE_FIELDS[18], isPaid)
      writer.writeInt(RESPONSE_FIELDS[19], hoursOnlinePerWeek)
      writer.writeInt(RESPONSE_FIELDS[20], daysOnlinePerWeek)
      writer.writeInt(RESPONSE_FIELDS[21], callMinutes)
    }

    companion object {
      /**
       * Holds 22 entries at indices 0 to 21, which must line up with both invoke and marshaller.
       * The enum entries are built with forEnum but are read and written as strings.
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

      /**
       * Reads every field first and builds the Profile afterwards. Any !! on a required field
       * aborts the whole profile with NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Profile = reader.run {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The table marks id as optional, so there is no !! here and a missing id becomes null.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)
        val firstName = reader.readString(RESPONSE_FIELDS[2])!!
        val birthdate = reader.readString(RESPONSE_FIELDS[3])
        val fullYears = reader.readInt(RESPONSE_FIELDS[4])
        // sex is read as a raw string and converted only when the Profile is built. The !!
        // enforces its non-optional flag.
        val sex = reader.readString(RESPONSE_FIELDS[5])!!
        val ownWords = reader.readString(RESPONSE_FIELDS[6])
        val lookingFor = reader.readString(RESPONSE_FIELDS[7])!!
        val isVip = reader.readBoolean(RESPONSE_FIELDS[8])!!
        val isModel = reader.readBoolean(RESPONSE_FIELDS[9])!!
        val isAdmin = reader.readBoolean(RESPONSE_FIELDS[10])!!
        val isAgent = reader.readBoolean(RESPONSE_FIELDS[11])!!
        // coins is required, so a null value throws NullPointerException here.
        val coins = reader.readInt(RESPONSE_FIELDS[12])!!
        // The nested objects are parsed through their own invoke, and each one is null when the
        // reply has null.
        val city = reader.readObject<City>(RESPONSE_FIELDS[13]) { readerContext ->
          City.invoke(readerContext)
        }
        val gifts = reader.readList<Gift>(RESPONSE_FIELDS[14])  { reader2 ->
          reader2.readObject<Gift> { reader3 ->
            Gift.invoke(reader3)!!
          }
        }
        val photos = reader.readObject<Photos>(RESPONSE_FIELDS[15]) { readerContext ->
          Photos.invoke(readerContext)
        }
        // The !! covers the list itself, because stories is non-optional. Its items can still be
        // null, which is why the type is List<String?>.
        val stories = reader.readList<String>(RESPONSE_FIELDS[16]) { reader2 ->
          reader2.readString()
        }!!
        val freeCoinsUsed = reader.readBoolean(RESPONSE_FIELDS[17])!!
        val isPaid = reader.readBoolean(RESPONSE_FIELDS[18])!!
        // The three online and call counters are optional ints and stay null when absent.
        val hoursOnlinePerWeek = reader.readInt(RESPONSE_FIELDS[19])
        val daysOnlinePerWeek = reader.readInt(RESPONSE_FIELDS[20])
        val callMinutes = reader.readInt(RESPONSE_FIELDS[21])

        // safeValueOf turns the raw strings for sex and lookingFor into SexEnum. What it returns
        // for a string that is not a known constant is decided inside SexEnum.
        Profile(
          __typename = __typename,
          id = id,
          firstName = firstName,
          birthdate = birthdate,
          fullYears = fullYears,
          sex = SexEnum.safeValueOf(sex),
          ownWords = ownWords,
          lookingFor = SexEnum.safeValueOf(lookingFor),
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

      /**
       * Returns a new mapper on each call that delegates to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Profile> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Wraps the profile, which the reply may return as null.
   */
  data class Viewer(
    val __typename: String = "Viewer",
    val profile: Profile?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0],__typename)
      writer.writeObject(RESPONSE_FIELDS[1], profile?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("profile", "profile", null, true, null)
      )

      /**
       * Only __typename is required, and a null profile skips Profile.invoke.
       */
      operator fun invoke(reader: ResponseReader): Viewer = reader.run {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val profile = reader.readObject<Profile>(RESPONSE_FIELDS[1]) { readerContext ->
          Profile.invoke(readerContext)
        }

        Viewer(
          __typename = __typename,
          profile = profile
        )
      }

      fun Mapper(): ResponseFieldMapper<Viewer> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The mutation payload. Both the errors list and viewer are nullable, so callers must handle
   * either one being absent.
   */
  data class UpdateProfile(
    val __typename: String = "UpdateProfileMutation",
    val errors: List<Error?>?,
    val viewer: Viewer?
  ) {
    /**
     * Writes __typename, then the errors list, then viewer, following table order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0],__typename)
      // Each error is written as an object, null entries are written as null, and a null list
      // writes nothing per item.
      writer.writeList(RESPONSE_FIELDS[1], errors) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
      writer.writeObject(RESPONSE_FIELDS[2], viewer?.marshaller())
    }

    companion object {
      /**
       * Both errors and viewer are marked optional, so only __typename is enforced.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("errors", "errors", null, true, null),
        ResponseField.forObject("viewer", "viewer", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): UpdateProfile = reader.run {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Parses each element of errors through Error.invoke and keeps the reply's order.
        val errors = reader.readList<Error>(RESPONSE_FIELDS[1])  { reader2 ->
          reader2.readObject<Error> { reader3 ->
            Error.invoke(reader3)!!
          }
        }
        // Parses viewer only when the reply has a non-null object.
        val viewer = reader.readObject<Viewer>(RESPONSE_FIELDS[2]) { readerContext ->
          Viewer.invoke(readerContext)
        }

        UpdateProfile(
          __typename = __typename,
          errors = errors,
          viewer = viewer
        )
      }

      fun Mapper(): ResponseFieldMapper<UpdateProfile> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The root of the response tree, implementing Operation.Data so the parser can return it in
   * Response.data. A null updateProfile is allowed.
   */
  data class Data(
    val updateProfile: UpdateProfile?
  ) : Operation.Data {
    /**
     * Writes the single root field, or null when updateProfile is null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], updateProfile?.marshaller())
    }

    companion object {
      /**
       * The argument map marks input as a variable reference named "input" instead of a literal.
       * The library resolves it against variables() when it needs the field's argument values,
       * such as when building normalized cache keys.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("updateProfile", "updateProfile", mapOf<String, Any>(
          "input" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "input")), true, null)
      )

      /**
       * Reads the root field and, when it is present, descends into UpdateProfile.invoke.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val updateProfile = reader.readObject<UpdateProfile>(RESPONSE_FIELDS[0]) { readerContext ->
          UpdateProfile.invoke(readerContext)
        }

        Data(
          updateProfile = updateProfile
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * A fixed string returned by operationId(). The request composer sends it only when persisted
     * queries are requested.
     */
    const val OPERATION_ID: String =
        "9a57518622457b113dee4585a72e8650ab0eb180d78645dd88a40ed35e711191"

    /**
     * trimMargin strips the "|" margins, and minify then shortens the text before it is sent.
     * ${'$'} emits a literal dollar sign inside the raw string. Every field selected here must
     * have a matching entry in the RESPONSE_FIELDS table of the corresponding class, including the
     * preview and big aliases.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation updateProfile(${'$'}input: UpdateProfileMutationInput!) {
          |  updateProfile(input: ${'$'}input) {
          |    __typename
          |    errors {
          |      __typename
          |      key
          |      message
          |    }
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
     * The name returned must match the one after "mutation" in QUERY_DOCUMENT, because the
     * composer sends it as the request's operation name.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "updateProfile"
    }
  }
}

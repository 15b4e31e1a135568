/*
 * Describes the getChats GraphQL query for the Apollo client: the query text, no variables, and a
 * tree of immutable Kotlin data classes for its result. Every parse overload ends in
 * SimpleOperationResponseParser, which calls responseFieldMapper. Each companion invoke then reads
 * its own fields from a ResponseReader and calls the invoke of each nested class. The tree runs
 * Data, Viewer, ChatUsers, Edge and Node. Node branches into City, Gift, Photos with Edge1, Node1,
 * Preview and Big, and ViewerRelated with Messages, Edge2, Node2 and Photo. Each marshaller walks
 * the same tree back out, writing fields in RESPONSE_FIELDS order.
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Data fills both the raw and the wrapped result slots, because wrapData passes the parsed value
 * through unchanged. The variables slot gets the shared empty instance, since the document
 * declares no variables.
 */
class GetChatsQuery : Query<GetChatsQuery.Data, GetChatsQuery.Data, Operation.Variables> {

  /**
   * Returns the literal held in the companion. It is not computed from QUERY_DOCUMENT at run time,
   * so editing the document leaves this value as it is.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the minified text built once in the companion, not the indented form written there.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The response parser calls this to build the root object. Each call wraps Data.invoke, which
   * starts the recursive read at the viewer field.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  override fun wrapData(data: Data?): Data? = data

  /**
   * Every other parse overload funnels into this one. An IOException from reading the source
   * propagates to the caller unchanged.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // The parser reads the JSON from source and builds Data through responseFieldMapper. It
    // applies the given adapters to custom scalars such as the ID fields below.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // Copies the bytes into a fresh okio Buffer so the BufferedSource overload can read them. The
    // caller's adapters are passed on as given.
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    // Falls back to ScalarTypeAdapters.DEFAULT, so ID values are converted by the default adapters
    // rather than by any the caller holds.
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
    // Same default as above, reached through the ByteString-to-Buffer path.
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    // Passes autoPersistQueries as false and withQueryDocument as true, so the body carries the
    // full document and does not ask for the persisted-query form. Only the three-argument
    // overload lets a caller choose otherwise.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  override fun composeRequestBody(): ByteString {
    // Same flags as the overload above, with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
  }

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    // Forwards the caller's flags unchanged. Whether the document text is included and whether
    // persisted-query mode is used is entirely the caller's choice here.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  /**
   * Root of the result. viewer is nullable, so a response with a null viewer still parses, and the
   * whole chat list is then absent.
   */
  data class Data(
    val viewer: Viewer?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke {
        // A null viewer makes writeObject receive null, writing a null object rather than dropping
        // the field.
        it.writeObject(RESPONSE_FIELDS[0], viewer?.marshaller())
      }
    }

    companion object {
      /**
       * Each entry gives response name, field name, arguments, whether null is allowed, and
       * conditions. Both marshaller and invoke address entries by index, so this array order is
       * the contract between them in every class below.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("viewer", "viewer", null, true, null)
      )

      /**
       * readObject runs the lambda only when the field holds an object; a null viewer returns null
       * without calling Viewer.invoke.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          viewer = reader.readObject<Viewer>(RESPONSE_FIELDS[0]) { objectReader -> Viewer(objectReader) }
        )
      }

      /**
       * A ready mapper that does the same as invoke. The query itself builds Data through
       * responseFieldMapper instead.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
    }
  }

  /**
   * The __typename default only matters when the class is built by hand. invoke always replaces it
   * with the value read from the response.
   */
  data class Viewer(
    val __typename: String = "Viewer",
    val chatUsers: ChatUsers?
  ) {
    /**
     * Writes __typename at index 0 and chatUsers at index 1, matching the descriptor order below.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeObject(RESPONSE_FIELDS[1], chatUsers?.marshaller())
      }
    }

    companion object {
      /**
       * The chatUsers entry stores the same first argument that QUERY_DOCUMENT writes on the
       * field. Change both together if the page size changes.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("chatUsers", "chatUsers", mapOf<String, Any>("first" to "500"), true, null)
      )

      operator fun invoke(reader: ResponseReader): Viewer {
        // __typename is non-optional and read with !!, so a missing value throws
        // NullPointerException and fails the whole parse. chatUsers is optional and may come back
        // null. The same split between !! and plain reads holds in every invoke below.
        return Viewer(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          chatUsers = reader.readObject<ChatUsers>(RESPONSE_FIELDS[1]) { objectReader -> ChatUsers(objectReader) }
        )
      }

      fun Mapper(): ResponseFieldMapper<Viewer> = ResponseFieldMapper.invoke { Viewer(it) }
    }
  }

  /**
   * edges is nullable and so is each element. Callers must handle a missing list and null entries
   * separately.
   */
  data class ChatUsers(
    val __typename: String = "ChatUsersConnectionType",
    val edges: List<Edge?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        // The lambda does nothing for a null list. A null element writes a null object in its
        // slot, so positions stay aligned with the read side.
        it.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): ChatUsers {
        // readList calls the item lambda once per element. readObject on the item reader yields
        // null for a null element, which is why the type is List<Edge?>.
        return ChatUsers(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          edges = reader.readList<Edge>(RESPONSE_FIELDS[1]) { itemReader ->
            itemReader.readObject<Edge> { objectReader -> Edge(objectReader) }
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<ChatUsers> = ResponseFieldMapper.invoke { ChatUsers(it) }
    }
  }

  /**
   * One entry of chatUsers. node is nullable, so an edge can exist without a profile.
   */
  data class Edge(
    val __typename: String = "ChatUsersConnectionEdge",
    val node: Node?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeObject(RESPONSE_FIELDS[1], node?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Edge {
        // Node.invoke runs only when node holds an object; otherwise the field stays null.
        return Edge(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          node = reader.readObject<Node>(RESPONSE_FIELDS[1]) { objectReader -> Node(objectReader) }
        )
      }

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper.invoke { Edge(it) }
    }
  }

  /**
   * One profile in the chat list. Non-null properties match descriptors marked non-optional and
   * are read with !!. fullYears, ownWords, city, gifts, photos and viewerRelated may be null.
   * stories is a required list whose elements may still be null.
   */
  data class Node(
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
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        // Enums are written as their rawValue strings, the reverse of the safeValueOf mapping in
        // invoke.
        it.writeString(RESPONSE_FIELDS[1], online.rawValue)
        // id is an ID custom scalar, so the descriptor is cast to CustomTypeField so the writer
        // can apply the scalar adapter. The cast only holds while index 2 stays a forCustomType
        // entry.
        it.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, id)
        it.writeString(RESPONSE_FIELDS[3], firstName)
        it.writeInt(RESPONSE_FIELDS[4], fullYears)
        it.writeString(RESPONSE_FIELDS[5], sex.rawValue)
        it.writeString(RESPONSE_FIELDS[6], ownWords)
        it.writeBoolean(RESPONSE_FIELDS[7], busy)
        it.writeObject(RESPONSE_FIELDS[8], city?.marshaller())
        // Each Gift writes its own object through its marshaller, and a null gift writes a null
        // object.
        it.writeList(RESPONSE_FIELDS[9], gifts) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
        }
        it.writeObject(RESPONSE_FIELDS[10], photos?.marshaller())
        // stories elements are plain strings written one by one; a null element writes null.
        it.writeList(RESPONSE_FIELDS[11], stories) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeString(it) }
        }
        it.writeObject(RESPONSE_FIELDS[12], viewerRelated?.marshaller())
      }
    }

    companion object {
      /**
       * Thirteen descriptors, indices 0 to 12. Inserting a field means shifting every later index
       * in both marshaller and invoke.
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

      operator fun invoke(reader: ResponseReader): Node {
        // online and sex are read as strings and checked with !! before safeValueOf maps them to
        // enums. A null value therefore throws before any mapping happens. stories carries !!
        // after readList, so a null list fails the parse even though its items may be null.
        return Node(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          online = OnlineStatusEnum.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!),
          id = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
          firstName = reader.readString(RESPONSE_FIELDS[3])!!,
          fullYears = reader.readInt(RESPONSE_FIELDS[4]),
          sex = SexEnum.safeValueOf(reader.readString(RESPONSE_FIELDS[5])!!),
          ownWords = reader.readString(RESPONSE_FIELDS[6]),
          busy = reader.readBoolean(RESPONSE_FIELDS[7])!!,
          city = reader.readObject<City>(RESPONSE_FIELDS[8]) { objectReader -> City(objectReader) },
          gifts = reader.readList<Gift>(RESPONSE_FIELDS[9]) { itemReader ->
            itemReader.readObject<Gift> { objectReader -> Gift(objectReader) }
          },
          photos = reader.readObject<Photos>(RESPONSE_FIELDS[10]) { objectReader -> Photos(objectReader) },
          stories = reader.readList<String>(RESPONSE_FIELDS[11]) { itemReader -> itemReader.readString() }!!,
          viewerRelated = reader.readObject<ViewerRelated>(RESPONSE_FIELDS[12]) { objectReader ->
            ViewerRelated(objectReader)
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper.invoke { Node(it) }
    }
  }

  /**
   * Only countryName is fetched, and it may be null even when city itself is present.
   */
  data class City(
    val __typename: String = "City",
    val countryName: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], countryName)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("countryName", "countryName", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): City {
        return City(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          countryName = reader.readString(RESPONSE_FIELDS[1])
        )
      }

      fun Mapper(): ResponseFieldMapper<City> = ResponseFieldMapper.invoke { City(it) }
    }
  }

  /**
   * An id and count pair in a profile's gifts list. Both are required, so count is Int rather than
   * Int?, and a null count throws during invoke.
   */
  data class Gift(
    val __typename: String = "GiftCount",
    val id: String,
    val count: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        it.writeInt(RESPONSE_FIELDS[2], count)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forInt("count", "count", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Gift {
        return Gift(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          count = reader.readInt(RESPONSE_FIELDS[2])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Gift> = ResponseFieldMapper.invoke { Gift(it) }
    }
  }

  /**
   * Second connection type, with its own edge class Edge1, separate from the Edge used under
   * chatUsers.
   */
  data class Photos(
    val __typename: String = "PhotoConnection",
    val edges: List<Edge1?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Photos {
        return Photos(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          edges = reader.readList<Edge1>(RESPONSE_FIELDS[1]) { itemReader ->
            itemReader.readObject<Edge1> { objectReader -> Edge1(objectReader) }
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<Photos> = ResponseFieldMapper.invoke { Photos(it) }
    }
  }

  /**
   * One entry of a profile's photos. node may be null, exactly as in Edge.
   */
  data class Edge1(
    val __typename: String = "PhotoConnectionEdge",
    val node: Node1?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeObject(RESPONSE_FIELDS[1], node?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Edge1 {
        return Edge1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          node = reader.readObject<Node1>(RESPONSE_FIELDS[1]) { objectReader -> Node1(objectReader) }
        )
      }

      fun Mapper(): ResponseFieldMapper<Edge1> = ResponseFieldMapper.invoke { Edge1(it) }
    }
  }

  /**
   * One photo. main is a required flag. preview and big are both nullable results of the same
   * server field, fetched with different size arguments.
   */
  data class Node1(
    val __typename: String = "Photo",
    val id: String,
    val main: Boolean,
    val preview: Preview?,
    val big: Big?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        it.writeBoolean(RESPONSE_FIELDS[2], main)
        it.writeObject(RESPONSE_FIELDS[3], preview?.marshaller())
        it.writeObject(RESPONSE_FIELDS[4], big?.marshaller())
      }
    }

    companion object {
      /**
       * The last entry has response name big but field name preview. The document aliases the
       * field, so the reader looks up the JSON key big while the schema field stays preview. Each
       * size argument is stored with its entry, keeping the two selections distinct.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forBoolean("main", "main", null, false, null),
        ResponseField.forObject("preview", "preview", mapOf<String, Any>("size" to "iphone_new_small"), true, null),
        ResponseField.forObject("big", "preview", mapOf<String, Any>("size" to "iphone_new_big"), true, null)
      )

      operator fun invoke(reader: ResponseReader): Node1 {
        // preview and big are read independently, so either can be null without affecting the
        // other.
        return Node1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          main = reader.readBoolean(RESPONSE_FIELDS[2])!!,
          preview = reader.readObject<Preview>(RESPONSE_FIELDS[3]) { objectReader -> Preview(objectReader) },
          big = reader.readObject<Big>(RESPONSE_FIELDS[4]) { objectReader -> Big(objectReader) }
        )
      }

      fun Mapper(): ResponseFieldMapper<Node1> = ResponseFieldMapper.invoke { Node1(it) }
    }
  }

  /**
   * Result of the small-size preview selection. url is required, so a present preview always has a
   * URL.
   */
  data class Preview(
    val __typename: String = "PhotoPreview",
    val url: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], url)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Preview {
        return Preview(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          url = reader.readString(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Preview> = ResponseFieldMapper.invoke { Preview(it) }
    }
  }

  /**
   * Same shape as Preview but a distinct type, so a Big cannot be passed where a Preview is
   * expected. Its default __typename matches Preview's, since both come from the same server
   * field.
   */
  data class Big(
    val __typename: String = "PhotoPreview",
    val url: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], url)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Big {
        return Big(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          url = reader.readString(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Big> = ResponseFieldMapper.invoke { Big(it) }
    }
  }

  /**
   * Wraps the messages connection under each profile. It is null whenever the profile's
   * viewerRelated field is null.
   */
  data class ViewerRelated(
    val __typename: String = "UserProfileViewerRelated",
    val messages: Messages?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeObject(RESPONSE_FIELDS[1], messages?.marshaller())
      }
    }

    companion object {
      /**
       * messages carries first 500 like chatUsers does. One response can therefore hold up to 500
       * profiles with up to 500 messages each, 500 × 500 = 250,000 message nodes at most.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("messages", "messages", mapOf<String, Any>("first" to "500"), true, null)
      )

      operator fun invoke(reader: ResponseReader): ViewerRelated {
        return ViewerRelated(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          messages = reader.readObject<Messages>(RESPONSE_FIELDS[1]) { objectReader -> Messages(objectReader) }
        )
      }

      fun Mapper(): ResponseFieldMapper<ViewerRelated> = ResponseFieldMapper.invoke { ViewerRelated(it) }
    }
  }

  /**
   * unreadCount is required and read with !!. It is present whenever messages is, even when edges
   * is null.
   */
  data class Messages(
    val __typename: String = "ChatMessageConnection",
    val unreadCount: Int,
    val edges: List<Edge2?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeInt(RESPONSE_FIELDS[1], unreadCount)
        // Same list pattern as ChatUsers: a null list writes nothing, and null elements keep their
        // slots.
        it.writeList(RESPONSE_FIELDS[2], edges) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("unreadCount", "unreadCount", null, false, null),
        ResponseField.forList("edges", "edges", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Messages {
        return Messages(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          unreadCount = reader.readInt(RESPONSE_FIELDS[1])!!,
          edges = reader.readList<Edge2>(RESPONSE_FIELDS[2]) { itemReader ->
            itemReader.readObject<Edge2> { objectReader -> Edge2(objectReader) }
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<Messages> = ResponseFieldMapper.invoke { Messages(it) }
    }
  }

  /**
   * One entry of a profile's messages. A null node leaves the edge without a message.
   */
  data class Edge2(
    val __typename: String = "ChatMessageConnectionEdge",
    val node: Node2?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeObject(RESPONSE_FIELDS[1], node?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Edge2 {
        return Edge2(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          node = reader.readObject<Node2>(RESPONSE_FIELDS[1]) { objectReader -> Node2(objectReader) }
        )
      }

      fun Mapper(): ResponseFieldMapper<Edge2> = ResponseFieldMapper.invoke { Edge2(it) }
    }
  }

  /**
   * One message. id and senderId are required ID scalars, giftId is an optional ID scalar, and
   * type is a required enum. text, giphyId and photo are optional.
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
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        it.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, senderId)
        it.writeString(RESPONSE_FIELDS[3], type.rawValue)
        it.writeString(RESPONSE_FIELDS[4], text)
        // giftId is nullable, so writeCustom receives null when a message has none. giphyId, by
        // contrast, is an ordinary string field.
        it.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, giftId)
        it.writeString(RESPONSE_FIELDS[6], giphyId)
        it.writeObject(RESPONSE_FIELDS[7], photo?.marshaller())
        it.writeInt(RESPONSE_FIELDS[8], dt)
        it.writeBoolean(RESPONSE_FIELDS[9], viewed)
      }
    }

    companion object {
      /**
       * Ten descriptors, indices 0 to 9. Indices 1, 2 and 5 are the forCustomType entries, and
       * only these are cast to CustomTypeField in marshaller and invoke.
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

      operator fun invoke(reader: ResponseReader): Node2 {
        // A null in __typename, id, senderId, type, dt or viewed aborts the whole parse with
        // NullPointerException. Nulls in text, giftId, giphyId or photo pass through.
        return Node2(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          senderId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
          type = MessageTypeEnum.safeValueOf(reader.readString(RESPONSE_FIELDS[3])!!),
          text = reader.readString(RESPONSE_FIELDS[4]),
          giftId = reader.readCustomType<String>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField),
          giphyId = reader.readString(RESPONSE_FIELDS[6]),
          photo = reader.readObject<Photo>(RESPONSE_FIELDS[7]) { objectReader -> Photo(objectReader) },
          dt = reader.readInt(RESPONSE_FIELDS[8])!!,
          viewed = reader.readBoolean(RESPONSE_FIELDS[9])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Node2> = ResponseFieldMapper.invoke { Node2(it) }
    }
  }

  /**
   * Photo attached to a message, separate from Node1 in the profile photos. Only id is required,
   * and url may be null.
   */
  data class Photo(
    val __typename: String = "ChatPhoto",
    val id: String,
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        it.writeString(RESPONSE_FIELDS[2], url)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Photo {
        return Photo(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          url = reader.readString(RESPONSE_FIELDS[2])
        )
      }

      fun Mapper(): ResponseFieldMapper<Photo> = ResponseFieldMapper.invoke { Photo(it) }
    }
  }

  companion object {
    /**
     * Fixed identifier returned by operationId. It is a literal, so it does not change when
     * QUERY_DOCUMENT is edited.
     */
    const val OPERATION_ID: String = "e4b8a8884dda8eac560edd23c299c57fee495d6f14696a730b6b54627243df69"

    /**
     * The readable document is minified once when the companion is initialised. queryDocument
     * returns the result, and request bodies carry it when withQueryDocument is true. Every field
     * selected here needs a matching RESPONSE_FIELDS entry, and the preview and big aliases must
     * match those entries' response names.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query getChats {\n" +
        "  viewer {\n" +
        "    __typename\n" +
        "    chatUsers(first: 500) {\n" +
        "      __typename\n" +
        "      edges {\n" +
        "        __typename\n" +
        "        node {\n" +
        "          __typename\n" +
        "          online\n" +
        "          id\n" +
        "          firstName\n" +
        "          fullYears\n" +
        "          sex\n" +
        "          ownWords\n" +
        "          busy\n" +
        "          city {\n" +
        "            __typename\n" +
        "            countryName\n" +
        "          }\n" +
        "          gifts {\n" +
        "            __typename\n" +
        "            id\n" +
        "            count\n" +
        "          }\n" +
        "          photos {\n" +
        "            __typename\n" +
        "            edges {\n" +
        "              __typename\n" +
        "              node {\n" +
        "                __typename\n" +
        "                id\n" +
        "                main\n" +
        "                preview: preview(size: \"iphone_new_small\") {\n" +
        "                  __typename\n" +
        "                  url\n" +
        "                }\n" +
        "                big: preview(size: \"iphone_new_big\") {\n" +
        "                  __typename\n" +
        "                  url\n" +
        "                }\n" +
        "              }\n" +
        "            }\n" +
        "          }\n" +
        "          stories\n" +
        "          viewerRelated {\n" +
        "            __typename\n" +
        "            messages(first: 500) {\n" +
        "              __typename\n" +
        "              unreadCount\n" +
        "              edges {\n" +
        "                __typename\n" +
        "                node {\n" +
        "                  __typename\n" +
        "                  id\n" +
        "                  senderId\n" +
        "                  type\n" +
        "                  text\n" +
        "                  giftId\n" +
        "                  giphyId\n" +
        "                  photo {\n" +
        "                    __typename\n" +
        "                    id\n" +
        "                    url\n" +
        "                  }\n" +
        "                  dt\n" +
        "                  viewed\n" +
        "                }\n" +
        "              }\n" +
        "            }\n" +
        "          }\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}"
    )

    /**
     * Name reported by name(). It matches the operation name on the document's first line,
     * getChats.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "getChats"
      }
    }
  }
}

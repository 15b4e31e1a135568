/*
 * Describes one GraphQL query that looks up a node by ID and, when that node is a UserProfile,
 * returns its profile details, photos, stories, viewer-related chat messages and incoming call
 * videos. The outer class holds the query text, operation name and ID, wraps the single input
 * variable, and hands request building and response parsing to Apollo helpers. Parsing starts at
 * responseFieldMapper and goes into Data, then Node2, which reads the UserProfile fragment into
 * AsUserProfile; each nested object builds itself from a ResponseReader. Each nested class pairs a
 * reader-based invoke with a marshaller that writes the same fields back in the same order, both
 * indexing one private RESPONSE_FIELDS array.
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
import com.apollographql.apollo.api.internal.InputFieldMarshaller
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
 * Immutable query whose only state is input, the ID sent as the $input variable; because this is a
 * data class, two queries with the same input are equal.
 */
data class GetUserProfileByIdQuery(val input: String) : Query<GetUserProfileByIdQuery.Data, GetUserProfileByIdQuery.Data, Operation.Variables> {
  
  /**
   * Marked transient so the JVM field holding this anonymous object is skipped by Java
   * serialization; it is rebuilt from input when the query is constructed.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call; the key "input" must match $input in QUERY_DOCUMENT and the
    // variableName in Data's node argument, or the server receives an unbound variable.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["input"] = input
      return result
    }
    
    // Writes input through the CustomType.ID adapter so the ScalarTypeAdapters in use decide how
    // the ID is encoded; the field name must stay "input", the same as in valueMap.
    override fun marshaller() = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("input", CustomType.ID, input)
    }
  }
  
  /**
   * The query text, the variables and the operation name all come from the companion object and
   * the variables field, so repeated calls return the same instances.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT
  
  override fun variables(): Operation.Variables = variables
  
  override fun name(): OperationName = OPERATION_NAME
  
  /**
   * Root of response parsing: Apollo calls this mapper with a reader positioned on the top-level
   * data object, and Data.invoke reads everything beneath it.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
    Data.invoke(responseReader)
  }
  
  /**
   * The only parse overload that does real work; the other three end up here. For example,
   * parse(byteString) calls parse(byteString, DEFAULT), which wraps the bytes in a Buffer and
   * calls this method.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  
  /**
   * An okio Buffer is itself a BufferedSource, so writing the bytes into a fresh Buffer is enough
   * to reuse the source-based parser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
  
  /**
   * Uses ScalarTypeAdapters.DEFAULT, so any custom scalar needs a default adapter for this
   * overload to decode it.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  
  /**
   * Sends the full query text and does not request automatic persisted queries; the caller only
   * picks the scalar adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )
  
  /**
   * Same request body as the overload above, but uses the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )
  
  /**
   * Gives the caller full control; with withQueryDocument false the body carries no query text,
   * and with autoPersistQueries true the operation is identified by operationId.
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
   * Fixed identifier for this exact query text, used when persisted queries are requested; it must
   * change whenever QUERY_DOCUMENT changes.
   */
  override fun operationId(): String = OPERATION_ID
  
  /**
   * Data is both the parsed type and the exposed type, so no wrapping is needed and a null result
   * stays null.
   */
  override fun wrapData(data: Data?): Data? = data
  
  /**
   * City of the profile; __typename is required, while countryName may be null.
   */
  data class City(
    val __typename: String = "City",
    val countryName: String?
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS order, matching the order invoke reads them in.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.countryName)
    }
    
    companion object {
      operator fun invoke(reader: ResponseReader): City {
        // The !! below turns a missing __typename into a NullPointerException, which matches its
        // non-optional RESPONSE_FIELDS entry.
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val countryName = reader.readString(RESPONSE_FIELDS[1])
        return City(
            __typename = __typename!!,
            countryName = countryName
        )
      }
      
      fun Mapper(): ResponseFieldMapper<City> = ResponseFieldMapper.invoke { responseReader ->
        City.invoke(responseReader)
      }
      
      /**
       * Shared by invoke and marshaller through fixed indexes, so reordering entries without
       * updating both would read or write the wrong field; the fourth argument marks the field
       * optional, which is true only for countryName.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
              "__typename",
              "__typename",
              null,
              false, null
              ),
          ResponseField.forString(
              "countryName",
              "countryName",
              null,
              true, null
              )
      )
    }
  }
  
  /**
   * Small photo variant; both fields are required, so a null url in the response fails parsing
   * with a NullPointerException.
   */
  data class Preview(
    val __typename: String = "PhotoPreview",
    val url: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.url)
    }
    
    companion object {
      operator fun invoke(reader: ResponseReader): Preview {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val url = reader.readString(RESPONSE_FIELDS[1])
        return Preview(
            __typename = __typename!!,
            url = url!!
        )
      }
      
      fun Mapper(): ResponseFieldMapper<Preview> = ResponseFieldMapper.invoke { responseReader ->
        Preview.invoke(responseReader)
      }
      
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
              "__typename",
              "__typename",
              null,
              false, null
              ),
          ResponseField.forString(
              "url",
              "url",
              null,
              false, null
              )
      )
    }
  }
  
  /**
   * Has the same shape as Preview and the same default __typename, because both are selections of
   * the server field preview that differ only in the size argument.
   */
  data class Big(
    val __typename: String = "PhotoPreview",
    val url: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.url)
    }
    
    companion object {
      operator fun invoke(reader: ResponseReader): Big {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val url = reader.readString(RESPONSE_FIELDS[1])
        return Big(
            __typename = __typename!!,
            url = url!!
        )
      }
      
      fun Mapper(): ResponseFieldMapper<Big> = ResponseFieldMapper.invoke { responseReader ->
        Big.invoke(responseReader)
      }
      
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
              "__typename",
              "__typename",
              null,
              false, null
              ),
          ResponseField.forString(
              "url",
              "url",
              null,
              false, null
              )
      )
    }
  }
  
  /**
   * Photo entry in the profile's photo connection; id and main are required, while either image
   * size may be absent.
   */
  data class Node(
    val __typename: String = "Photo",
    val id: String,
    val main: Boolean,
    /**
     * Small photo
     */
    val preview: Preview?,
    /**
     * Big photo
     */
    val big: Big?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      // The cast is needed because writeCustom takes a CustomTypeField; entry 1 is built with
      // forCustomType, so the cast holds as long as the array order stays the same.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.id)
      writer.writeBoolean(RESPONSE_FIELDS[2], this.main)
      // A null preview passes a null marshaller, which writes the field as null instead of
      // skipping it.
      writer.writeObject(RESPONSE_FIELDS[3], this.preview?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], this.big?.marshaller())
    }
    
    companion object {
      operator fun invoke(reader: ResponseReader): Node {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        // Converts the raw id through the CustomType.ID adapter into a String; the result is
        // nullable, hence the !! when the Node is built.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        val main = reader.readBoolean(RESPONSE_FIELDS[2])
        // The lambda parameter shadows the outer reader; it is a new reader scoped to the nested
        // preview object.
        val preview = reader.readObject<Preview>(RESPONSE_FIELDS[3]) { reader ->
          Preview(reader)
        }
        val big = reader.readObject<Big>(RESPONSE_FIELDS[4]) { reader ->
          Big(reader)
        }
        return Node(
            __typename = __typename!!,
            id = id!!,
            main = main!!,
            preview = preview,
            big = big
        )
      }
      
      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper.invoke { responseReader ->
        Node.invoke(responseReader)
      }
      
      /**
       * Entries 3 and 4 both query the server field preview with different size arguments; the
       * first string is the response key, so the JSON key big is read by the entry named big even
       * though its field name is preview.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
              "__typename",
              "__typename",
              null,
              false, null
              ),
          ResponseField.forCustomType(
              "id",
              "id",
              null,
              false, CustomType.ID, null
              ),
          ResponseField.forBoolean(
              "main",
              "main",
              null,
              false, null
              ),
          ResponseField.forObject(
              "preview",
              "preview",
              mapOf<String, Any>(
              "size" to "iphone_new_small"
              ),
              true, null
              ),
          ResponseField.forObject(
              "big",
              "preview",
              mapOf<String, Any>(
              "size" to "iphone_new_big"
              ),
              true, null
              )
      )
    }
  }
  
  /**
   * One edge of the photo connection; a null node is kept as null and does not fail parsing.
   */
  data class Edge(
    val __typename: String = "PhotoConnectionEdge",
    val node: Node?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this.node?.marshaller())
    }
    
    companion object {
      operator fun invoke(reader: ResponseReader): Edge {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val node = reader.readObject<Node>(RESPONSE_FIELDS[1]) { reader ->
          Node(reader)
        }
        return Edge(
            __typename = __typename!!,
            node = node
        )
      }
      
      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper.invoke { responseReader ->
        Edge.invoke(responseReader)
      }
      
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
              "__typename",
              "__typename",
              null,
              false, null
              ),
          ResponseField.forObject(
              "node",
              "node",
              null,
              true, null
              )
      )
    }
  }
  
  /**
   * Photo connection; both the edges list and each edge in it may be null.
   */
  data class Photos(
    val __typename: String = "PhotoConnection",
    val edges: List<Edge?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      // A null edges list is written as null; inside the list, a null edge becomes a null object
      // entry, so list positions are preserved.
      writer.writeList(RESPONSE_FIELDS[1], this.edges) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
    }
    
    companion object {
      operator fun invoke(reader: ResponseReader): Photos {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        // Each list item is read as an object and turned into an Edge by the nested reader.
        val edges = reader.readList<Edge>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Edge> { reader ->
            Edge(reader)
          }
        }
        return Photos(
            __typename = __typename!!,
            edges = edges
        )
      }
      
      fun Mapper(): ResponseFieldMapper<Photos> = ResponseFieldMapper.invoke { responseReader ->
        Photos.invoke(responseReader)
      }
      
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
              "__typename",
              "__typename",
              null,
              false, null
              ),
          ResponseField.forList(
              "edges",
              "edges",
              null,
              true, null
              )
      )
    }
  }
  
  /**
   * Photo attached to a chat message; id is required, while url may be null.
   */
  data class Photo(
    val __typename: String = "ChatPhoto",
    val id: String,
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.id)
      writer.writeString(RESPONSE_FIELDS[2], this.url)
    }
    
    companion object {
      operator fun invoke(reader: ResponseReader): Photo {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        val url = reader.readString(RESPONSE_FIELDS[2])
        return Photo(
            __typename = __typename!!,
            id = id!!,
            url = url
        )
      }
      
      fun Mapper(): ResponseFieldMapper<Photo> = ResponseFieldMapper.invoke { responseReader ->
        Photo.invoke(responseReader)
      }
      
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
              "__typename",
              "__typename",
              null,
              false, null
              ),
          ResponseField.forCustomType(
              "id",
              "id",
              null,
              false, CustomType.ID, null
              ),
          ResponseField.forString(
              "url",
              "url",
              null,
              true, null
              )
      )
    }
  }
  
  /**
   * One chat message; the non-null fields (id, senderId, type, dt, viewed) make parsing throw if
   * the response leaves any of them null.
   */
  data class Node1(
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
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.id)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this.senderId)
      // Enums go over the wire as their rawValue string and come back through safeValueOf in
      // invoke.
      writer.writeString(RESPONSE_FIELDS[3], this.type.rawValue)
      writer.writeString(RESPONSE_FIELDS[4], this.text)
      // giftId is a nullable custom ID, so a missing gift is written as null through the same ID
      // adapter.
      writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, this.giftId)
      writer.writeString(RESPONSE_FIELDS[6], this.giphyId)
      writer.writeObject(RESPONSE_FIELDS[7], this.photo?.marshaller())
      writer.writeInt(RESPONSE_FIELDS[8], this.dt)
      writer.writeBoolean(RESPONSE_FIELDS[9], this.viewed)
    }
    
    companion object {
      operator fun invoke(reader: ResponseReader): Node1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        val senderId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
        // A null type throws before conversion; otherwise the raw string is mapped through
        // MessageTypeEnum.safeValueOf.
        val type = reader.readString(RESPONSE_FIELDS[3])!!.let { MessageTypeEnum.safeValueOf(it) }
        val text = reader.readString(RESPONSE_FIELDS[4])
        // Read through the ID adapter like id and senderId, but kept nullable because its field
        // entry is optional.
        val giftId = reader.readCustomType<String>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)
        val giphyId = reader.readString(RESPONSE_FIELDS[6])
        val photo = reader.readObject<Photo>(RESPONSE_FIELDS[7]) { reader ->
          Photo(reader)
        }
        // readInt returns a nullable Int, so the !! in the constructor call makes a missing dt
        // fail parsing.
        val dt = reader.readInt(RESPONSE_FIELDS[8])
        val viewed = reader.readBoolean(RESPONSE_FIELDS[9])
        return Node1(
            __typename = __typename!!,
            id = id!!,
            senderId = senderId!!,
            type = type!!,
            text = text,
            giftId = giftId,
            giphyId = giphyId,
            photo = photo,
            dt = dt!!,
            viewed = viewed!!
        )
      }
      
      fun Mapper(): ResponseFieldMapper<Node1> = ResponseFieldMapper.invoke { responseReader ->
        Node1.invoke(responseReader)
      }
      
      /**
       * Ten entries, indexed 0 to 9 in the same order as the reader and marshaller; only text,
       * giftId, giphyId and photo are marked optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
              "__typename",
              "__typename",
              null,
              false, null
              ),
          ResponseField.forCustomType(
              "id",
              "id",
              null,
              false, CustomType.ID, null
              ),
          ResponseField.forCustomType(
              "senderId",
              "senderId",
              null,
              false, CustomType.ID, null
              ),
          ResponseField.forEnum(
              "type",
              "type",
              null,
              false, null
              ),
          ResponseField.forString(
              "text",
              "text",
              null,
              true, null
              ),
          ResponseField.forCustomType(
              "giftId",
              "giftId",
              null,
              true, CustomType.ID, null
              ),
          ResponseField.forString(
              "giphyId",
              "giphyId",
              null,
              true, null
              ),
          ResponseField.forObject(
              "photo",
              "photo",
              null,
              true, null
              ),
          ResponseField.forInt(
              "dt",
              "dt",
              null,
              false, null
              ),
          ResponseField.forBoolean(
              "viewed",
              "viewed",
              null,
              false, null
              )
      )
    }
  }
  
  /**
   * One edge of the message connection; node may be null.
   */
  data class Edge1(
    val __typename: String = "ChatMessageConnectionEdge",
    val node: Node1?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this.node?.marshaller())
    }
    
    companion object {
      operator fun invoke(reader: ResponseReader): Edge1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val node = reader.readObject<Node1>(RESPONSE_FIELDS[1]) { reader ->
          Node1(reader)
        }
        return Edge1(
            __typename = __typename!!,
            node = node
        )
      }
      
      fun Mapper(): ResponseFieldMapper<Edge1> = ResponseFieldMapper.invoke { responseReader ->
        Edge1.invoke(responseReader)
      }
      
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
              "__typename",
              "__typename",
              null,
              false, null
              ),
          ResponseField.forObject(
              "node",
              "node",
              null,
              true, null
              )
      )
    }
  }
  
  /**
   * Message connection with a required unread counter and an optional list of edges.
   */
  data class Messages(
    val __typename: String = "ChatMessageConnection",
    val unreadCount: Int,
    val edges: List<Edge1?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this.unreadCount)
      // Null list and null items are written the same way as in Photos.marshaller.
      writer.writeList(RESPONSE_FIELDS[2], this.edges) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
    }
    
    companion object {
      operator fun invoke(reader: ResponseReader): Messages {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        // unreadCount is non-optional in RESPONSE_FIELDS, so a null value makes the !! below
        // throw.
        val unreadCount = reader.readInt(RESPONSE_FIELDS[1])
        val edges = reader.readList<Edge1>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Edge1> { reader ->
            Edge1(reader)
          }
        }
        return Messages(
            __typename = __typename!!,
            unreadCount = unreadCount!!,
            edges = edges
        )
      }
      
      fun Mapper(): ResponseFieldMapper<Messages> = ResponseFieldMapper.invoke { responseReader ->
        Messages.invoke(responseReader)
      }
      
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
              "__typename",
              "__typename",
              null,
              false, null
              ),
          ResponseField.forInt(
              "unreadCount",
              "unreadCount",
              null,
              false, null
              ),
          ResponseField.forList(
              "edges",
              "edges",
              null,
              true, null
              )
      )
    }
  }
  
  /**
   * Data about the profile as seen by the current viewer; only the messages connection is
   * selected.
   */
  data class ViewerRelated(
    val __typename: String = "UserProfileViewerRelated",
    val messages: Messages?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this.messages?.marshaller())
    }
    
    companion object {
      operator fun invoke(reader: ResponseReader): ViewerRelated {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val messages = reader.readObject<Messages>(RESPONSE_FIELDS[1]) { reader ->
          Messages(reader)
        }
        return ViewerRelated(
            __typename = __typename!!,
            messages = messages
        )
      }
      
      fun Mapper(): ResponseFieldMapper<ViewerRelated> = ResponseFieldMapper.invoke { responseReader ->
        ViewerRelated.invoke(responseReader)
      }
      
      /**
       * The argument first is stored as the string "500", while the query text sends the literal
       * 500; this map is only the field's argument description and does not change what the server
       * is sent.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
              "__typename",
              "__typename",
              null,
              false, null
              ),
          ResponseField.forObject(
              "messages",
              "messages",
              mapOf<String, Any>(
              "first" to "500"
              ),
              true, null
              )
      )
    }
  }
  
  /**
   * Fields of the node that exist only when it is a UserProfile; sex and online are required
   * enums, and stories and incomingCallsVideos are required lists.
   */
  data class AsUserProfile(
    val __typename: String = "UserProfile",
    val id: String,
    val firstName: String,
    val fullYears: Int?,
    val sex: SexEnum,
    val city: City?,
    val ownWords: String?,
    val busy: Boolean,
    val online: OnlineStatusEnum,
    val photos: Photos?,
    val stories: List<String?>,
    val viewerRelated: ViewerRelated?,
    val incomingCallsVideos: List<String?>
  ) : NodeNode {
    /**
     * Implements NodeNode, so code that holds the fragment through that interface can still write
     * it back.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.id)
      writer.writeString(RESPONSE_FIELDS[2], this.firstName)
      writer.writeInt(RESPONSE_FIELDS[3], this.fullYears)
      writer.writeString(RESPONSE_FIELDS[4], this.sex.rawValue)
      writer.writeObject(RESPONSE_FIELDS[5], this.city?.marshaller())
      writer.writeString(RESPONSE_FIELDS[6], this.ownWords)
      writer.writeBoolean(RESPONSE_FIELDS[7], this.busy)
      writer.writeString(RESPONSE_FIELDS[8], this.online.rawValue)
      writer.writeObject(RESPONSE_FIELDS[9], this.photos?.marshaller())
      // Each story string is written as a list item; a null item is passed as it is to
      // writeString.
      writer.writeList(RESPONSE_FIELDS[10], this.stories) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeString(value)
        }
      }
      writer.writeObject(RESPONSE_FIELDS[11], this.viewerRelated?.marshaller())
      writer.writeList(RESPONSE_FIELDS[12], this.incomingCallsVideos) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeString(value)
        }
      }
    }
    
    companion object {
      /**
       * Reads all thirteen fields in array order, then applies !! to the required ones, so the
       * first missing required field stops parsing with a NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): AsUserProfile {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        val firstName = reader.readString(RESPONSE_FIELDS[2])
        val fullYears = reader.readInt(RESPONSE_FIELDS[3])
        // The sex string must be present; it is then converted with SexEnum.safeValueOf.
        val sex = reader.readString(RESPONSE_FIELDS[4])!!.let { SexEnum.safeValueOf(it) }
        val city = reader.readObject<City>(RESPONSE_FIELDS[5]) { reader ->
          City(reader)
        }
        val ownWords = reader.readString(RESPONSE_FIELDS[6])
        val busy = reader.readBoolean(RESPONSE_FIELDS[7])
        // Same pattern as sex, using OnlineStatusEnum.safeValueOf.
        val online = reader.readString(RESPONSE_FIELDS[8])!!.let { OnlineStatusEnum.safeValueOf(it) }
        val photos = reader.readObject<Photos>(RESPONSE_FIELDS[9]) { reader ->
          Photos(reader)
        }
        // Each item goes through readString()!!, so a null entry in stories throws during parsing
        // even though the list type allows nulls.
        val stories = reader.readList<String>(RESPONSE_FIELDS[10]) { reader ->
          reader.readString()!!
        }
        val viewerRelated = reader.readObject<ViewerRelated>(RESPONSE_FIELDS[11]) { reader ->
          ViewerRelated(reader)
        }
        // Read the same way as stories: a null item or a missing list causes a
        // NullPointerException.
        val incomingCallsVideos = reader.readList<String>(RESPONSE_FIELDS[12]) { reader ->
          reader.readString()!!
        }
        return AsUserProfile(
            __typename = __typename!!,
            id = id!!,
            firstName = firstName!!,
            fullYears = fullYears,
            sex = sex!!,
            city = city,
            ownWords = ownWords,
            busy = busy!!,
            online = online!!,
            photos = photos,
            stories = stories!!,
            viewerRelated = viewerRelated,
            incomingCallsVideos = incomingCallsVideos!!
        )
      }
      
      fun Mapper(): ResponseFieldMapper<AsUserProfile> = ResponseFieldMapper.invoke { responseReader ->
        AsUserProfile.invoke(responseReader)
      }
      
      /**
       * Thirteen entries indexed 0 to 12, matching both invoke and marshaller; stories and
       * incomingCallsVideos are marked non-optional, which agrees with the !! in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
              "__typename",
              "__typename",
              null,
              false, null
              ),
          ResponseField.forCustomType(
              "id",
              "id",
              null,
              false, CustomType.ID, null
              ),
          ResponseField.forString(
              "firstName",
              "firstName",
              null,
              false, null
              ),
          ResponseField.forInt(
              "fullYears",
              "fullYears",
              null,
              true, null
              ),
          ResponseField.forEnum(
              "sex",
              "sex",
              null,
              false, null
              ),
          ResponseField.forObject(
              "city",
              "city",
              null,
              true, null
              ),
          ResponseField.forString(
              "ownWords",
              "ownWords",
              null,
              true, null
              ),
          ResponseField.forBoolean(
              "busy",
              "busy",
              null,
              false, null
              ),
          ResponseField.forEnum(
              "online",
              "online",
              null,
              false, null
              ),
          ResponseField.forObject(
              "photos",
              "photos",
              null,
              true, null
              ),
          ResponseField.forList(
              "stories",
              "stories",
              null,
              false, null
              ),
          ResponseField.forObject(
              "viewerRelated",
              "viewerRelated",
              null,
              true, null
              ),
          ResponseField.forList(
              "incomingCallsVideos",
              "incomingCallsVideos",
              null,
              false, null
              )
      )
    }
  }
  
  /**
   * Result of the node lookup; asUserProfile is null when the returned node is not a UserProfile.
   */
  data class Node2(
    val __typename: String = "Node",
    val asUserProfile: AsUserProfile?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      // Writes the fragment's fields at the same level as __typename; a null asUserProfile passes
      // a null marshaller.
      writer.writeFragment(this.asUserProfile?.marshaller())
    }
    
    companion object {
      operator fun invoke(reader: ResponseReader): Node2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        // Entry 1 carries a type condition, so the fragment is read only when the node's
        // __typename is listed there; the nested reader sees the same object's fields.
        val asUserProfile = reader.readFragment<AsUserProfile>(RESPONSE_FIELDS[1]) { reader ->
          AsUserProfile(reader)
        }
        return Node2(
            __typename = __typename!!,
            asUserProfile = asUserProfile
        )
      }
      
      fun Mapper(): ResponseFieldMapper<Node2> = ResponseFieldMapper.invoke { responseReader ->
        Node2.invoke(responseReader)
      }
      
      /**
       * The fragment entry reuses the __typename name and carries a typeCondition for UserProfile.
       * For example, a node whose __typename is "UserProfile" produces an AsUserProfile, while any
       * other type name gives null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
              "__typename",
              "__typename",
              null,
              false, null
              ),
          ResponseField.forFragment(
              "__typename",
              "__typename",
              listOf(
              ResponseField.Condition.typeCondition(
                  arrayOf("UserProfile")
                  )
              )
          )
      )
    }
  }
  
  /**
   * Top-level result of the operation, holding one optional node.
   */
  data class Data(
    val node: Node2?
  ) : Operation.Data {
    /**
     * Writes node as null when the lookup returned nothing, the same way the reader accepts null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this.node?.marshaller())
    }
    
    companion object {
      operator fun invoke(reader: ResponseReader): Data {
        val node = reader.readObject<Node2>(RESPONSE_FIELDS[0]) { reader ->
          Node2(reader)
        }
        return Data(
            node = node
        )
      }
      
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
        Data.invoke(responseReader)
      }
      
      /**
       * The id argument is a variable reference, resolved at runtime from the variables map entry
       * named input, so that key and this variableName must stay the same.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(
              "node",
              "node",
              mapOf<String, Any>(
              "id" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "input"
              )
              ),
              true, null
              )
      )
    }
  }
  
  /**
   * Common marshalling contract for type-conditioned fragments; AsUserProfile implements it here.
   */
  interface NodeNode {
    fun marshaller(): ResponseFieldMarshaller}
  
  /**
   * Constants shared by every instance; they are built once, when the class is first used.
   */
  companion object {
    /**
     * Must identify exactly the text in QUERY_DOCUMENT; editing the query without changing this ID
     * sends an identifier that no longer matches the query.
     */
    const val OPERATION_ID: String ="b342d93ab0a8f2a0aba1b895916b738ddf3253d243df0f917aa59df7522bce98"
    
    /**
     * The raw string uses ${'$'} to get a literal dollar sign; trimIndent and then minify shorten
     * the text once, at class load. Each selection here must match a RESPONSE_FIELDS entry and the
     * reader and marshaller code, including the preview and big aliases and messages(first: 500).
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
      query getUserProfileById(${'$'}input: ID!) {
        node(id: ${'$'}input) {
          __typename
          ... on UserProfile {
            id
            firstName
            fullYears
            sex
            city {
              __typename
              countryName
            }
            ownWords
            busy
            online
            photos {
              __typename
              edges {
                __typename
                node {
                  __typename
                  id
                  main
                  preview: preview(size: "iphone_new_small") {
                    __typename
                    url
                  }
                  big: preview(size: "iphone_new_big") {
                    __typename
                    url
                  }
                }
              }
            }
            stories
            viewerRelated {
              __typename
              messages(first: 500) {
                __typename
                unreadCount
                edges {
                  __typename
                  node {
                    __typename
                    id
                    senderId
                    type
                    text
                    giftId
                    giphyId
                    photo {
                      __typename
                      id
                      url
                    }
                    dt
                    viewed
                  }
                }
              }
            }
            incomingCallsVideos
          }
        }
      }
    """.trimIndent()
    )
    
    /**
     * Returns the same name as the query declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getUserProfileById"
    }
  }
}

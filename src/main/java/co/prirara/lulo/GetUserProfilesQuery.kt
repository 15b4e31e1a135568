package co.prirara.lulo

import co.prirara.lulo.type.CustomType
import co.prirara.lulo.type.MessageTypeEnum
import co.prirara.lulo.type.OnlineStatusEnum
import co.prirara.lulo.type.SexEnum

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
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
 * GraphQL query "getUserProfiles" that fetches up to 500 people for the current viewer, filtered
 * by type and gender, optionally skipping the ids in excludeIds. Because variables is not a
 * constructor property, equals and hashCode compare only excludeIds, type and gender.
 */
data class GetUserProfilesQuery(
  val excludeIds: Input<List<String>> = Input.absent(),
  val type: String,
  val gender: String
): Query<GetUserProfilesQuery.Data, GetUserProfilesQuery.Data, Operation.Variables> {

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      // An absent Input leaves the key out of the map entirely, so the server sees no excludeIds
      // argument. This is different from sending an explicit null, which happens when the Input is
      // defined with a null value.
      if (this@GetUserProfilesQuery.excludeIds.defined) {
        this["excludeIds"] = this@GetUserProfilesQuery.excludeIds.value
      }
      this["type"] = this@GetUserProfilesQuery.type
      this["gender"] = this@GetUserProfilesQuery.gender
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      if (this@GetUserProfilesQuery.excludeIds.defined) {
        // A defined Input holding null reaches writeList as null, so the variable is written as
        // null rather than as an empty list. Each id goes through the ID custom type adapter, not
        // through writeString.
        writer.writeList("excludeIds", this@GetUserProfilesQuery.excludeIds.value?.let { value ->
          InputFieldWriter.ListWriter { listItemWriter ->
            value.forEach { value ->
              listItemWriter.writeCustom(CustomType.ID, value)
            }
          }
        })
      }
      // type and gender are declared String! in the document, so they are always written, even
      // when the string is empty.
      writer.writeString("type", this@GetUserProfilesQuery.type)
      writer.writeString("gender", this@GetUserProfilesQuery.gender)
    }
  }

  /**
   * Returns the minified document. Its text has to stay in step with every RESPONSE_FIELDS array
   * in this class.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Parsing starts at the root Data type and descends through each nested invoke(reader).
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> =  SimpleOperationResponseParser.parse(source, this , scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString
      = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true,  ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose: send only the operation id with autoPersistQueries true and
   * withQueryDocument false, or send the full text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Sent as the persisted-query id. It has to change whenever QUERY_DOCUMENT changes.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Data and the query's result type are the same class here, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Information about pagination in a connection.
   */
  data class PageInfo(
    val __typename: String = "PageInfo",
    /**
     * When paginating forwards, are there more items?
     */
    val hasNextPage: Boolean,
    /**
     * When paginating backwards, are there more items?
     */
    val hasPreviousPage: Boolean
  ) {
    /**
     * Writes the fields back in RESPONSE_FIELDS order, for example when storing a response in a
     * normalized cache.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@PageInfo.__typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], this@PageInfo.hasNextPage)
      writer.writeBoolean(RESPONSE_FIELDS[2], this@PageInfo.hasPreviousPage)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
        ResponseField.forBoolean("hasPreviousPage", "hasPreviousPage", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): PageInfo {
        // All three PageInfo fields are non-null in the schema. A missing value throws
        // NullPointerException instead of defaulting to false.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val hasNextPage = reader.readBoolean(RESPONSE_FIELDS[1])!!
        val hasPreviousPage = reader.readBoolean(RESPONSE_FIELDS[2])!!
        return PageInfo(
            __typename = __typename,
            hasNextPage = hasNextPage,
            hasPreviousPage = hasPreviousPage
        )
      }

      /**
       * Exposes the invoke(reader) factory as a mapper, so this type can be parsed on its own.
       */
      fun Mapper(): ResponseFieldMapper<PageInfo> = ResponseFieldMapper.invoke {
        PageInfo(it)
      }
    }
  }

  data class City(
    val __typename: String = "City",
    val countryName: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@City.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@City.countryName)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("countryName", "countryName", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): City {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // countryName is nullable, so it is read without !!. A missing value gives a City whose
        // countryName is null.
        val countryName = reader.readString(RESPONSE_FIELDS[1])
        return City(
            __typename = __typename,
            countryName = countryName
        )
      }

      fun Mapper(): ResponseFieldMapper<City> = ResponseFieldMapper.invoke {
        City(it)
      }
    }
  }

  data class Gift(
    val __typename: String = "GiftCount",
    val id: String,
    val count: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Gift.__typename)
      // The id field was built with forCustomType, so the cast to CustomTypeField always holds. If
      // the field is ever changed to forString, this cast throws ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Gift.id)
      writer.writeInt(RESPONSE_FIELDS[2], this@Gift.count)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forInt("count", "count", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Gift {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Gift ids go through the ID custom type adapter and must be non-null, as must count.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val count = reader.readInt(RESPONSE_FIELDS[2])!!
        return Gift(
            __typename = __typename,
            id = id,
            count = count
        )
      }

      fun Mapper(): ResponseFieldMapper<Gift> = ResponseFieldMapper.invoke {
        Gift(it)
      }
    }
  }

  data class Preview(
    val __typename: String = "PhotoPreview",
    val url: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Preview.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Preview.url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Preview {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])!!
        return Preview(
            __typename = __typename,
            url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<Preview> = ResponseFieldMapper.invoke {
        Preview(it)
      }
    }
  }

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

      operator fun invoke(reader: ResponseReader): Big {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])!!
        return Big(
            __typename = __typename,
            url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<Big> = ResponseFieldMapper.invoke {
        Big(it)
      }
    }
  }

  data class Node1(
    val __typename: String = "Photo",
    val id: String,
    /**
     * Photo on profile avatar
     */
    val main: Boolean,
    val preview: Preview?,
    val big: Big?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Node1.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Node1.id)
      writer.writeBoolean(RESPONSE_FIELDS[2], this@Node1.main)
      // A null preview or big is written as a null object, matching the nullable flag in
      // RESPONSE_FIELDS.
      writer.writeObject(RESPONSE_FIELDS[3], this@Node1.preview?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], this@Node1.big?.marshaller())
    }

    companion object {
      /**
       * Nested objects list only __typename and the fields selected in QUERY_DOCUMENT. This
       * mapping cannot read fields added to the schema but not to the query.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forBoolean("main", "main", null, false, null),
        ResponseField.forObject("preview", "preview", mapOf("size" to "iphone_new_small"), true, null),
        ResponseField.forObject("big", "preview", mapOf("size" to "iphone_new_big"), true, null)
      )

      operator fun invoke(reader: ResponseReader): Node1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val main = reader.readBoolean(RESPONSE_FIELDS[2])!!
        // preview and big are parsed independently. Either one can be null while the other is
        // present.
        val preview = reader.readObject<Preview>(RESPONSE_FIELDS[3]) { reader ->
          Preview(reader)
        }
        val big = reader.readObject<Big>(RESPONSE_FIELDS[4]) { reader ->
          Big(reader)
        }
        return Node1(
            __typename = __typename,
            id = id,
            main = main,
            preview = preview,
            big = big
        )
      }

      fun Mapper(): ResponseFieldMapper<Node1> = ResponseFieldMapper.invoke {
        Node1(it)
      }
    }
  }

  data class Edge1(
    val __typename: String = "PhotoConnectionEdge",
    val node: Node1?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Edge1.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@Edge1.node?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Edge1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val node = reader.readObject<Node1>(RESPONSE_FIELDS[1]) { reader ->
          Node1(reader)
        }
        return Edge1(
            __typename = __typename,
            node = node
        )
      }

      fun Mapper(): ResponseFieldMapper<Edge1> = ResponseFieldMapper.invoke {
        Edge1(it)
      }
    }
  }

  data class Photos(
    val __typename: String = "PhotoConnection",
    val edges: List<Edge1?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Photos.__typename)
      // A null edges list is written as null. A null edge inside the list is written as a null
      // element, so list positions are kept.
      writer.writeList(RESPONSE_FIELDS[1], this@Photos.edges) { value, listItemWriter ->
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

      operator fun invoke(reader: ResponseReader): Photos {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Edges that come back as null stay null in the list, which is why the element type is
        // Edge1? rather than Edge1.
        val edges = reader.readList<Edge1>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Edge1> { reader ->
            Edge1(reader)
          }
        }
        return Photos(
            __typename = __typename,
            edges = edges
        )
      }

      fun Mapper(): ResponseFieldMapper<Photos> = ResponseFieldMapper.invoke {
        Photos(it)
      }
    }
  }

  data class Photo(
    val __typename: String = "ChatPhoto",
    val id: String,
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Photo.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Photo.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Photo.url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Photo {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val url = reader.readString(RESPONSE_FIELDS[2])
        return Photo(
            __typename = __typename,
            id = id,
            url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<Photo> = ResponseFieldMapper.invoke {
        Photo(it)
      }
    }
  }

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
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Node2.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Node2.id)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this@Node2.senderId)
      writer.writeString(RESPONSE_FIELDS[3], this@Node2.type.rawValue)
      writer.writeString(RESPONSE_FIELDS[4], this@Node2.text)
      // giftId is nullable but still goes through the ID custom type, so a null is passed to
      // writeCustom.
      writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, this@Node2.giftId)
      writer.writeString(RESPONSE_FIELDS[6], this@Node2.giphyId)
      writer.writeObject(RESPONSE_FIELDS[7], this@Node2.photo?.marshaller())
      writer.writeInt(RESPONSE_FIELDS[8], this@Node2.dt)
      writer.writeBoolean(RESPONSE_FIELDS[9], this@Node2.viewed)
    }

    companion object {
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
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val senderId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        // The raw string must be present. Mapping it to MessageTypeEnum is left to safeValueOf.
        val type = reader.readString(RESPONSE_FIELDS[3])!!.let {
          MessageTypeEnum.safeValueOf(it) }
        val text = reader.readString(RESPONSE_FIELDS[4])
        // giftId is optional. A null comes back as null rather than failing the whole message.
        val giftId = reader.readCustomType<String>(RESPONSE_FIELDS[5] as
            ResponseField.CustomTypeField)
        val giphyId = reader.readString(RESPONSE_FIELDS[6])
        val photo = reader.readObject<Photo>(RESPONSE_FIELDS[7]) { reader ->
          Photo(reader)
        }
        // dt is a non-null Int, so a missing timestamp fails the whole message node.
        val dt = reader.readInt(RESPONSE_FIELDS[8])!!
        val viewed = reader.readBoolean(RESPONSE_FIELDS[9])!!
        return Node2(
            __typename = __typename,
            id = id,
            senderId = senderId,
            type = type,
            text = text,
            giftId = giftId,
            giphyId = giphyId,
            photo = photo,
            dt = dt,
            viewed = viewed
        )
      }

      fun Mapper(): ResponseFieldMapper<Node2> = ResponseFieldMapper.invoke {
        Node2(it)
      }
    }
  }

  data class Edge2(
    val __typename: String = "ChatMessageConnectionEdge",
    val node: Node2?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Edge2.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@Edge2.node?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Edge2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val node = reader.readObject<Node2>(RESPONSE_FIELDS[1]) { reader ->
          Node2(reader)
        }
        return Edge2(
            __typename = __typename,
            node = node
        )
      }

      fun Mapper(): ResponseFieldMapper<Edge2> = ResponseFieldMapper.invoke {
        Edge2(it)
      }
    }
  }

  data class Messages(
    val __typename: String = "ChatMessageConnection",
    val unreadCount: Int,
    val edges: List<Edge2?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Messages.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@Messages.unreadCount)
      writer.writeList(RESPONSE_FIELDS[2], this@Messages.edges) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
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
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // unreadCount is non-null and is read before edges, in the same order as RESPONSE_FIELDS.
        val unreadCount = reader.readInt(RESPONSE_FIELDS[1])!!
        val edges = reader.readList<Edge2>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Edge2> { reader ->
            Edge2(reader)
          }
        }
        return Messages(
            __typename = __typename,
            unreadCount = unreadCount,
            edges = edges
        )
      }

      fun Mapper(): ResponseFieldMapper<Messages> = ResponseFieldMapper.invoke {
        Messages(it)
      }
    }
  }

  data class ViewerRelated(
    val __typename: String = "UserProfileViewerRelated",
    val messages: Messages?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ViewerRelated.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@ViewerRelated.messages?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("messages", "messages", mapOf("first" to "500"), true, null)
      )

      operator fun invoke(reader: ResponseReader): ViewerRelated {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // messages is nullable, so a viewer with no chat gives ViewerRelated with messages null.
        val messages = reader.readObject<Messages>(RESPONSE_FIELDS[1]) { reader ->
          Messages(reader)
        }
        return ViewerRelated(
            __typename = __typename,
            messages = messages
        )
      }

      fun Mapper(): ResponseFieldMapper<ViewerRelated> = ResponseFieldMapper.invoke {
        ViewerRelated(it)
      }
    }
  }

  data class Node(
    val __typename: String = "UserProfile",
    /**
     * Online status for the corresponding user
     */
    val online: OnlineStatusEnum,
    /**
     * Unique user identifier
     */
    val id: String,
    /**
     * User first name
     */
    val firstName: String,
    /**
     * User age in full years
     */
    val fullYears: Int?,
    /**
     * User sex
     */
    val sex: SexEnum,
    /**
     * User comment about himself
     */
    val ownWords: String?,
    val busy: Boolean,
    /**
     * Place of living of the user
     */
    val city: City?,
    /**
     * Gifts sent to the user
     */
    val gifts: List<Gift?>?,
    val photos: Photos?,
    val stories: List<String?>,
    val viewerRelated: ViewerRelated?,
    val incomingCallsVideos: List<String?>
  ) {
    /**
     * RESPONSE_FIELDS indices must stay aligned with this writer and with invoke(). Inserting a
     * field means shifting every index after it in all three places.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Node.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Node.online.rawValue)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this@Node.id)
      writer.writeString(RESPONSE_FIELDS[3], this@Node.firstName)
      writer.writeInt(RESPONSE_FIELDS[4], this@Node.fullYears)
      writer.writeString(RESPONSE_FIELDS[5], this@Node.sex.rawValue)
      writer.writeString(RESPONSE_FIELDS[6], this@Node.ownWords)
      writer.writeBoolean(RESPONSE_FIELDS[7], this@Node.busy)
      writer.writeObject(RESPONSE_FIELDS[8], this@Node.city?.marshaller())
      writer.writeList(RESPONSE_FIELDS[9], this@Node.gifts) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
      writer.writeObject(RESPONSE_FIELDS[10], this@Node.photos?.marshaller())
      // The list writer also guards against null items, but stories itself is typed non-null, so
      // the list is always written.
      writer.writeList(RESPONSE_FIELDS[11], this@Node.stories) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeString(value)
        }
      }
      writer.writeObject(RESPONSE_FIELDS[12], this@Node.viewerRelated?.marshaller())
      writer.writeList(RESPONSE_FIELDS[13], this@Node.incomingCallsVideos) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeString(value)
        }
      }
    }

    companion object {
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
        ResponseField.forObject("viewerRelated", "viewerRelated", null, true, null),
        ResponseField.forList("incomingCallsVideos", "incomingCallsVideos", null, false, null)
      )

      /**
       * Fields are read in the same order as RESPONSE_FIELDS. Every read marked !! is a
       * non-nullable field, and a null there throws NullPointerException instead of returning
       * null.
       */
      operator fun invoke(reader: ResponseReader): Node {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // online and sex are read as strings and mapped through each enum's safeValueOf. They are
        // written back using rawValue in marshaller().
        val online = reader.readString(RESPONSE_FIELDS[1])!!.let {
          OnlineStatusEnum.safeValueOf(it) }
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val firstName = reader.readString(RESPONSE_FIELDS[3])!!
        val fullYears = reader.readInt(RESPONSE_FIELDS[4])
        val sex = reader.readString(RESPONSE_FIELDS[5])!!.let {
          SexEnum.safeValueOf(it) }
        val ownWords = reader.readString(RESPONSE_FIELDS[6])
        val busy = reader.readBoolean(RESPONSE_FIELDS[7])!!
        // city, gifts, photos and viewerRelated are all nullable and are read without !!.
        val city = reader.readObject<City>(RESPONSE_FIELDS[8]) { reader ->
          City(reader)
        }
        // gifts can be null as a whole, and it can also contain null entries.
        val gifts = reader.readList<Gift>(RESPONSE_FIELDS[9]) { reader ->
          reader.readObject<Gift> { reader ->
            Gift(reader)
          }
        }
        val photos = reader.readObject<Photos>(RESPONSE_FIELDS[10]) { reader ->
          Photos(reader)
        }
        // stories is non-null and so are its items. A null list, or a null string inside it,
        // throws NullPointerException during parsing instead of producing a partial result.
        val stories = reader.readList<String>(RESPONSE_FIELDS[11]) { reader ->
          reader.readString()!!
        }!!
        val viewerRelated = reader.readObject<ViewerRelated>(RESPONSE_FIELDS[12]) { reader ->
          ViewerRelated(reader)
        }
        // Same rule as stories: incomingCallsVideos must be a non-null list of non-null strings,
        // or parsing fails with NullPointerException.
        val incomingCallsVideos = reader.readList<String>(RESPONSE_FIELDS[13]) { reader ->
          reader.readString()!!
        }!!
        return Node(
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
            viewerRelated = viewerRelated,
            incomingCallsVideos = incomingCallsVideos
        )
      }

      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper.invoke {
        Node(it)
      }
    }
  }

  data class Edge(
    val __typename: String = "PeopleConnectionEdge",
    val node: Node?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Edge.__typename)
      // A null node is written as a JSON null under "node".
      writer.writeObject(RESPONSE_FIELDS[1], this@Edge.node?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Edge {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // node is nullable, so an edge can exist without a profile and callers must skip it.
        val node = reader.readObject<Node>(RESPONSE_FIELDS[1]) { reader ->
          Node(reader)
        }
        return Edge(
            __typename = __typename,
            node = node
        )
      }

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper.invoke {
        Edge(it)
      }
    }
  }

  /**
   * A connection to a list of items.
   */
  data class People(
    val __typename: String = "PeopleConnection",
    /**
     * Information to aid in pagination.
     */
    val pageInfo: PageInfo,
    /**
     * A list of edges.
     */
    val edges: List<Edge?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@People.__typename)
      // pageInfo is non-null, so it is marshalled without a null check.
      writer.writeObject(RESPONSE_FIELDS[1], this@People.pageInfo.marshaller())
      writer.writeList(RESPONSE_FIELDS[2], this@People.edges) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("pageInfo", "pageInfo", null, false, null),
        ResponseField.forList("edges", "edges", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): People {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // pageInfo is declared non-null. A response where people is present but pageInfo is null
        // fails here with NullPointerException.
        val pageInfo = reader.readObject<PageInfo>(RESPONSE_FIELDS[1]) { reader ->
          PageInfo(reader)
        }!!
        // A null edges list stays null. It is not replaced with an empty list.
        val edges = reader.readList<Edge>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Edge> { reader ->
            Edge(reader)
          }
        }
        return People(
            __typename = __typename,
            pageInfo = pageInfo,
            edges = edges
        )
      }

      fun Mapper(): ResponseFieldMapper<People> = ResponseFieldMapper.invoke {
        People(it)
      }
    }
  }

  data class Viewer(
    val __typename: String = "Viewer",
    val people: People?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Viewer.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@Viewer.people?.marshaller())
    }

    companion object {
      /**
       * The "people" arguments mirror the document. "first" is the literal 500, and each map of
       * kind "Variable" points at the variable with that name in valueMap(). If a variable is
       * renamed here, it must also be renamed in valueMap() and in the document.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("people", "people", mapOf(
            "first" to "500",
            "excludeIds" to mapOf(
                "kind" to "Variable",
                "variableName" to "excludeIds"),
            "type" to mapOf(
                "kind" to "Variable",
                "variableName" to "type"),
            "gender" to mapOf(
                "kind" to "Variable",
                "variableName" to "gender")
            ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Viewer {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // people is nullable. When it is null, no PageInfo or edges are read for it.
        val people = reader.readObject<People>(RESPONSE_FIELDS[1]) { reader ->
          People(reader)
        }
        return Viewer(
            __typename = __typename,
            people = people
        )
      }

      fun Mapper(): ResponseFieldMapper<Viewer> = ResponseFieldMapper.invoke {
        Viewer(it)
      }
    }
  }

  data class Data(
    /**
     * API for current user
     */
    val viewer: Viewer?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.viewer?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("viewer", "viewer", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // viewer is the only root field, and a null viewer gives Data(viewer = null) rather than
        // an error.
        val viewer = reader.readObject<Viewer>(RESPONSE_FIELDS[0]) { reader ->
          Viewer(reader)
        }
        return Data(
            viewer = viewer
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "0d408264ce391f63ef8ddf4abef44d05b14a9f4330398497f620485bc372f39d"

    /**
     * The document is written readably and minified once, when the companion object is
     * initialized. Whitespace differences therefore never reach the request.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |query getUserProfiles(${'$'}excludeIds: [ID], ${'$'}type: String!, ${'$'}gender: String!) {
        |  viewer {
        |    __typename
        |    people(first: 500, excludeIds: ${'$'}excludeIds, type: ${'$'}type, gender: ${'$'}gender) {
        |      __typename
        |      pageInfo {
        |        __typename
        |        hasNextPage
        |        hasPreviousPage
        |      }
        |      edges {
        |        __typename
        |        node {
        |          __typename
        |          online
        |          id
        |          firstName
        |          fullYears
        |          sex
        |          ownWords
        |          busy
        |          city {
        |            __typename
        |            countryName
        |          }
        |          gifts {
        |            __typename
        |            id
        |            count
        |          }
        |          photos {
        |            __typename
        |            edges {
        |              __typename
        |              node {
        |                __typename
        |                id
        |                main
        |                preview: preview(size: "iphone_new_small") {
        |                  __typename
        |                  url
        |                }
        |                big: preview(size: "iphone_new_big") {
        |                  __typename
        |                  url
        |                }
        |              }
        |            }
        |          }
        |          stories
        |          viewerRelated {
        |            __typename
        |            messages(first: 500) {
        |              __typename
        |              unreadCount
        |              edges {
        |                __typename
        |                node {
        |                  __typename
        |                  id
        |                  senderId
        |                  type
        |                  text
        |                  giftId
        |                  giphyId
        |                  photo {
        |                    __typename
        |                    id
        |                    url
        |                  }
        |                  dt
        |                  viewed
        |                }
        |              }
        |            }
        |          }
        |          incomingCallsVideos
        |        }
        |      }
        |    }
        |  }
        |}
      """.trimMargin()
    )

    /**
     * This must be the same as the operation name inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getUserProfiles"
    }
  }
}

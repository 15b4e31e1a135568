/*
 * Describes one GraphQL query, getMyProfile, which takes no variables and fetches the viewer's
 * profile, along with the Kotlin model the response is parsed into. A response body passes through
 * a parse overload into SimpleOperationResponseParser, which calls responseFieldMapper to build
 * Data. From there, each nested class's companion invoke reads its own fields and hands child
 * objects down the tree: Viewer to Profile to Photos, Edge, Node and the two photo sizes. Each
 * marshaller walks the same tree back out through a writer. Every class keeps a private
 * RESPONSE_FIELDS array that both its reader and its marshaller index into, and those entries must
 * agree with the selections in QUERY_DOCUMENT.
 */
package co.prirara.lulo

import co.prirara.lulo.type.CustomType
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Data serves as both the raw and the wrapped result type, so wrapData hands its argument straight
 * back. Operation.EMPTY_VARIABLES means the request body carries no arguments.
 */
class GetMyProfileQuery : Query<GetMyProfileQuery.Data, GetMyProfileQuery.Data, Operation.Variables> {
    /**
     * Returns the fixed id held in the companion. When a body is composed with autoPersistQueries
     * set, the composer sends this id so the server can recognise the query without its text.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Returns the minified text built once when the companion loads, so callers never see the
     * indented, margin-prefixed form.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Identity mapping, since Data is already the final result type and needs no wrapping.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    /**
     * The other three parse overloads all end here, so this is the single path from bytes to a
     * Response<Data>.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload above does the
     * real work.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Falls back to ScalarTypeAdapters.DEFAULT. The ID custom scalars below are then read through
     * whatever adapter that default set holds, so callers needing their own scalar handling must
     * pass adapters explicitly.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Goes to the ByteString overload with the default adapters, which then wraps the bytes in a
     * Buffer.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Always embeds the full query text and never requests automatic persisted queries; only the
     * scalar adapters vary.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
        operation = this, 
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
    )

    /**
     * Same body as the previous overload but with ScalarTypeAdapters.DEFAULT.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        operation = this, 
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

    /**
     * This is the only overload that lets a caller drop the query text. With withQueryDocument
     * false and autoPersistQueries true, the body identifies the query only through operationId().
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
     * The parser calls this with a reader on the response's data object. It delegates to Data's
     * companion invoke, which starts the top-down walk through every nested class.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

    override fun name(): OperationName = OPERATION_NAME

    /**
     * countryName is nullable both here and in its ResponseField, so a missing country parses as
     * null instead of throwing.
     */
    data class City(
        val __typename: String = "City",
        val countryName: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this.countryName)
        }

        companion object {
            /**
             * Each entry gives response name, field name, arguments, whether null is allowed, and
             * conditions. Index 0 is __typename in every class of this query.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("countryName", "countryName", null, true, null)
            )

            /**
             * The !! on __typename throws NullPointerException when the server omits it, because
             * that field is declared non-null.
             */
            operator fun invoke(reader: ResponseReader): City {
                val __typename = reader.readString(RESPONSE_FIELDS[0])
                val countryName = reader.readString(RESPONSE_FIELDS[1])
                return City(__typename!!, countryName)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper for code that needs the interface form rather
             * than the operator call.
             */
            fun Mapper(): ResponseFieldMapper<City> = ResponseFieldMapper.invoke { City(it) }
            
        
        }
    }

    /**
     * The default typename is GiftCount, so a Gift built in code without naming its type still
     * marshals under that name.
     */
    data class Gift(
        val __typename: String = "GiftCount",
        val id: String,
        val count: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            // The cast is needed because RESPONSE_FIELDS is typed as plain ResponseField, while
            // writeCustom only accepts the CustomTypeField made by forCustomType for the ID
            // scalar.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.id)
            writer.writeInt(RESPONSE_FIELDS[2], this.count)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forInt("count", "count", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Gift {
                val __typename = reader.readString(RESPONSE_FIELDS[0])
                val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
                val count = reader.readInt(RESPONSE_FIELDS[2])
                // All three fields are declared non-null. A missing count, for example, makes this
                // invoke throw instead of producing a Gift with a default.
                return Gift(__typename!!, id!!, count!!)
            }

            fun Mapper(): ResponseFieldMapper<Gift> = ResponseFieldMapper.invoke { Gift(it) }
            
        
        }
    }

    /**
     * Preview and Big share one shape and one default typename. In the query both select the same
     * server field, preview, and differ only in the size argument they pass.
     */
    data class Preview(
        val __typename: String = "PhotoPreview",
        val url: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this.url)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Preview {
                val __typename = reader.readString(RESPONSE_FIELDS[0])
                val url = reader.readString(RESPONSE_FIELDS[1])
                return Preview(__typename!!, url!!)
            }

            fun Mapper(): ResponseFieldMapper<Preview> = ResponseFieldMapper.invoke { Preview(it) }
            
        
        }
    }

    /**
     * Kept as its own class, although its fields match Preview, so the small and big sizes on Node
     * are distinct Kotlin types.
     */
    data class Big(
        val __typename: String = "PhotoPreview",
        val url: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this.url)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Big {
                val __typename = reader.readString(RESPONSE_FIELDS[0])
                val url = reader.readString(RESPONSE_FIELDS[1])
                return Big(__typename!!, url!!)
            }

            fun Mapper(): ResponseFieldMapper<Big> = ResponseFieldMapper.invoke { Big(it) }
            
        
        }
    }

    data class Node(
        val __typename: String = "Photo",
        val id: String,
        val main: Boolean,
        val preview: Preview?,
        val big: Big?
    ) {
        /**
         * The safe calls give writeObject a null marshaller whenever preview or big is absent, so
         * either may be null on output as on input.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.id)
            writer.writeBoolean(RESPONSE_FIELDS[2], this.main)
            writer.writeObject(RESPONSE_FIELDS[3], this.preview?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[4], this.big?.marshaller())
        }

        companion object {
            /**
             * The last two entries both request the server field preview. Index 3 answers under
             * response name preview with size iphone_new_small, and index 4 under response name
             * big with size iphone_new_big, matching the alias in QUERY_DOCUMENT. The reader finds
             * each value by response name, so the name and the alias must change together.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forBoolean("main", "main", null, false, null),
        ResponseField.forObject("preview", "preview", mapOf<String, Any?>("size" to "iphone_new_small"), true, null),
        ResponseField.forObject("big", "preview", mapOf<String, Any?>("size" to "iphone_new_big"), true, null)
            )

            operator fun invoke(reader: ResponseReader): Node {
                val __typename = reader.readString(RESPONSE_FIELDS[0])
                val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
                val main = reader.readBoolean(RESPONSE_FIELDS[2])
                // Each nested object is read through a lambda that recurses into the child class's
                // invoke. A null object in the response yields null, which the nullable preview
                // and big accept.
                val preview = reader.readObject<Preview>(RESPONSE_FIELDS[3]) { reader ->
                                Preview(reader)
                            }
                val big = reader.readObject<Big>(RESPONSE_FIELDS[4]) { reader ->
                                Big(reader)
                            }
                // id and main are enforced with !!, so missing either one throws. preview and big
                // pass through as null.
                return Node(__typename!!, id!!, main!!, preview, big)
            }

            fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper.invoke { Node(it) }
            
        
        }
    }

    /**
     * node may be null per edge, and an Edge itself may be null inside Photos.edges, so callers
     * must check at both levels.
     */
    data class Edge(
        val __typename: String = "PhotoConnectionEdge",
        val node: Node?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            writer.writeObject(RESPONSE_FIELDS[1], this.node?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Edge {
                val __typename = reader.readString(RESPONSE_FIELDS[0])
                val node = reader.readObject<Node>(RESPONSE_FIELDS[1]) { reader ->
                                Node(reader)
                            }
                return Edge(__typename!!, node)
            }

            fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper.invoke { Edge(it) }
            
        
        }
    }

    data class Photos(
        val __typename: String = "PhotoConnection",
        val edges: List<Edge?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            // A null edges list skips the forEach. A null edge inside the list is handed to
            // writeObject as a null marshaller, so list positions are kept.
            writer.writeList(RESPONSE_FIELDS[1], this.edges) { value, listItemWriter ->
                value?.forEach { edge ->
                    listItemWriter.writeObject(edge?.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Photos {
                val __typename = reader.readString(RESPONSE_FIELDS[0])
                
                // Items are read as Edge objects, and null entries stay in the list to match
                // List<Edge?>. Profile.gifts, by contrast, filters its nulls out.
                val edges = reader.readList<Edge>(RESPONSE_FIELDS[1]) { reader ->
                            reader.readObject<Edge> { reader -> Edge(reader) }
                        }
                return Photos(__typename!!, edges)
            }

            fun Mapper(): ResponseFieldMapper<Photos> = ResponseFieldMapper.invoke { Photos(it) }
            
        
        }
    }

    /**
     * Nullability here mirrors the flag on each RESPONSE_FIELDS entry. id, birthdate, fullYears,
     * ownWords, city, gifts, photos and the three weekly counters may be null; every other
     * property is required and enforced with !! in invoke.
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
        val gifts: List<Gift>?,
        val photos: Photos?,
        val stories: List<String?>,
        val freeCoinsUsed: Boolean,
        val isPaid: Boolean,
        val hoursOnlinePerWeek: Int?,
        val daysOnlinePerWeek: Int?,
        val callMinutes: Int?
    ) {
        /**
         * Writes fields in the same index order that invoke reads them, so both sides stay in step
         * with one shared array.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            // id is the one nullable ID scalar in this query; Gift.id and Node.id are both
            // required.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.id)
            writer.writeString(RESPONSE_FIELDS[2], this.firstName)
            writer.writeString(RESPONSE_FIELDS[3], this.birthdate)
            writer.writeInt(RESPONSE_FIELDS[4], this.fullYears)
            // Enums go out as their rawValue string, the reverse of the safeValueOf lookup used
            // when reading.
            writer.writeString(RESPONSE_FIELDS[5], this.sex.rawValue)
            writer.writeString(RESPONSE_FIELDS[6], this.ownWords)
            writer.writeString(RESPONSE_FIELDS[7], this.lookingFor.rawValue)
            writer.writeBoolean(RESPONSE_FIELDS[8], this.isVip)
            writer.writeBoolean(RESPONSE_FIELDS[9], this.isModel)
            writer.writeBoolean(RESPONSE_FIELDS[10], this.isAdmin)
            writer.writeBoolean(RESPONSE_FIELDS[11], this.isAgent)
            writer.writeInt(RESPONSE_FIELDS[12], this.coins)
            writer.writeBoolean(RESPONSE_FIELDS[13], this.busy)
            writer.writeObject(RESPONSE_FIELDS[14], this.city?.marshaller())
            // Gift elements are non-null after filterNotNull in invoke, so gift.marshaller() needs
            // no safe call, unlike the edges loop in Photos.
            writer.writeList(RESPONSE_FIELDS[15], this.gifts) { value, listItemWriter ->
                value?.forEach { gift ->
                    listItemWriter.writeObject(gift.marshaller())
                }
            }
            writer.writeObject(RESPONSE_FIELDS[16], this.photos?.marshaller())
            // stories holds nullable strings, and each is written as is, so a null story stays a
            // null list item.
            writer.writeList(RESPONSE_FIELDS[17], this.stories) { value, listItemWriter ->
                value?.forEach { story ->
                    listItemWriter.writeString(story)
                }
            }
            writer.writeBoolean(RESPONSE_FIELDS[18], this.freeCoinsUsed)
            writer.writeBoolean(RESPONSE_FIELDS[19], this.isPaid)
            writer.writeInt(RESPONSE_FIELDS[20], this.hoursOnlinePerWeek)
            writer.writeInt(RESPONSE_FIELDS[21], this.daysOnlinePerWeek)
            writer.writeInt(RESPONSE_FIELDS[22], this.callMinutes)
        }

        companion object {
            /**
             * Twenty-three entries, indexes 0 to 22, used at the same positions by invoke and
             * marshaller. Inserting a field means shifting every later index in both methods and
             * adding the selection to QUERY_DOCUMENT.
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

            operator fun invoke(reader: ResponseReader): Profile {
                val __typename = reader.readString(RESPONSE_FIELDS[0])
                val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
                val firstName = reader.readString(RESPONSE_FIELDS[2])
                val birthdate = reader.readString(RESPONSE_FIELDS[3])
                val fullYears = reader.readInt(RESPONSE_FIELDS[4])
                // sex is read as a string and !! throws if it is absent, before safeValueOf turns
                // it into a SexEnum. lookingFor below follows the same path.
                val sex = SexEnum.safeValueOf(reader.readString(RESPONSE_FIELDS[5])!!)
                val ownWords = reader.readString(RESPONSE_FIELDS[6])
                val lookingFor = SexEnum.safeValueOf(reader.readString(RESPONSE_FIELDS[7])!!)
                val isVip = reader.readBoolean(RESPONSE_FIELDS[8])
                val isModel = reader.readBoolean(RESPONSE_FIELDS[9])
                val isAdmin = reader.readBoolean(RESPONSE_FIELDS[10])
                val isAgent = reader.readBoolean(RESPONSE_FIELDS[11])
                val coins = reader.readInt(RESPONSE_FIELDS[12])
                val busy = reader.readBoolean(RESPONSE_FIELDS[13])
                val city = reader.readObject<City>(RESPONSE_FIELDS[14]) { reader ->
                                City(reader)
                            }
                // filterNotNull drops null items, so a response with gifts [g1, null, g2] yields a
                // two-element list. A null gifts field stays null because the filter sits behind
                // ?.
                val gifts = reader.readList<Gift>(RESPONSE_FIELDS[15]) { reader ->
                            reader.readObject<Gift> { reader -> Gift(reader) }
                        }?.filterNotNull()
                val photos = reader.readObject<Photos>(RESPONSE_FIELDS[16]) { reader ->
                                Photos(reader)
                            }
                // Each item is read as a plain string and may be null. The list itself is required
                // and is checked with stories!! below.
                val stories = reader.readList<String>(RESPONSE_FIELDS[17]) { reader ->
                            reader.readString()
                        }
                val freeCoinsUsed = reader.readBoolean(RESPONSE_FIELDS[18])
                val isPaid = reader.readBoolean(RESPONSE_FIELDS[19])
                val hoursOnlinePerWeek = reader.readInt(RESPONSE_FIELDS[20])
                val daysOnlinePerWeek = reader.readInt(RESPONSE_FIELDS[21])
                val callMinutes = reader.readInt(RESPONSE_FIELDS[22])
                // Every !! here matches a field declared non-null. A single missing required value
                // throws NullPointerException out of this invoke, and so out of the Viewer and
                // Data readers that called it.
                return Profile(__typename!!, id, firstName!!, birthdate, fullYears, sex, ownWords, lookingFor, isVip!!, isModel!!, isAdmin!!, isAgent!!, coins!!, busy!!, city, gifts, photos, stories!!, freeCoinsUsed!!, isPaid!!, hoursOnlinePerWeek, daysOnlinePerWeek, callMinutes)
            }

            fun Mapper(): ResponseFieldMapper<Profile> = ResponseFieldMapper.invoke { Profile(it) }
            
            
        }
    }

    /**
     * profile is nullable, so a viewer with no profile parses into Viewer(typename, null) rather
     * than failing.
     */
    data class Viewer(
        val __typename: String = "Viewer",
        val profile: Profile?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            writer.writeObject(RESPONSE_FIELDS[1], this.profile?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("profile", "profile", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Viewer {
                val __typename = reader.readString(RESPONSE_FIELDS[0])
                val profile = reader.readObject<Profile>(RESPONSE_FIELDS[1]) { reader ->
                                Profile(reader)
                            }
                return Viewer(__typename!!, profile)
            }

            fun Mapper(): ResponseFieldMapper<Viewer> = ResponseFieldMapper.invoke { Viewer(it) }
            
        
        }
    }

    /**
     * Root of the model, implementing Operation.Data so that its marshaller can write the whole
     * response tree back out through a writer.
     */
    data class Data(val viewer: Viewer?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this.viewer?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("viewer", "viewer", null, true, null)
            )

            /**
             * Top of the read walk. The reader sits on the data object, whose only field is
             * viewer, and a null viewer gives Data(null).
             */
            operator fun invoke(reader: ResponseReader): Data {
                val viewer = reader.readObject<Viewer>(RESPONSE_FIELDS[0]) { reader ->
                                Viewer(reader)
                            }
                return Data(viewer)
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
        }
    }

    companion object {
        /**
         * Returned by operationId() and used by the composer when persisted queries are requested.
         * It is kept as a constant separate from the query text below.
         */
        const val OPERATION_ID: String =
                "4e2c9df625f71b15f4144cac77f9176a4bc63c2750d667535e07d730284f449f"

        /**
         * trimMargin strips the leading bars, and minify then collapses whitespace, once when the
         * companion loads. Each selection must have a matching RESPONSE_FIELDS entry in the class
         * at the same level. For example, the big: preview(size: "iphone_new_big") alias pairs
         * with index 4 in Node.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
      |query getMyProfile {
      |  viewer {
      |    __typename
      |    profile {
      |      __typename
      |      id
      |      firstName
      |      birthdate
      |      fullYears
      |      sex
      |      ownWords
      |      lookingFor
      |      isVip
      |      isModel
      |      isAdmin
      |      isAgent
      |      coins
      |      busy
      |      city {
      |        __typename
      |        countryName
      |      }
      |      gifts {
      |        __typename
      |        id
      |        count
      |      }
      |      photos {
      |        __typename
      |        edges {
      |          __typename
      |          node {
      |            __typename
      |            id
      |            main
      |            preview: preview(size: "iphone_new_small") {
      |              __typename
      |              url
      |            }
      |            big: preview(size: "iphone_new_big") {
      |              __typename
      |              url
      |            }
      |          }
      |        }
      |      }
      |      stories
      |      freeCoinsUsed
      |      isPaid
      |      hoursOnlinePerWeek
      |      daysOnlinePerWeek
      |      callMinutes
      |    }
      |  }
      |}
    """.trimMargin())

        /**
         * Returned by name(). The string matches the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "getMyProfile"
        }
    }
}

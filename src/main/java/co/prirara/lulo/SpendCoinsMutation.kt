/*
 * Defines one GraphQL mutation, spendCoins, which sends a single SpendCoinsMutationInput as the
 * variable "input" and turns the reply into a tree of immutable data classes: the result's errors
 * and the viewer's profile, with its city, gifts, photos and stories. Outgoing, composeRequestBody
 * joins QUERY_DOCUMENT with the variables object. Incoming, parse passes the bytes to
 * SimpleOperationResponseParser, which calls responseFieldMapper; that starts Data.invoke, and
 * each class's invoke then reads its own children from a ResponseReader. Each marshaller walks the
 * same tree the other way. Every nested class keeps a private RESPONSE_FIELDS array, and the read
 * and write indexes must stay in step with that array and with the selection in QUERY_DOCUMENT.
 */
package co.prirara.lulo

import co.prirara.lulo.type.CustomType
import co.prirara.lulo.type.SexEnum
import co.prirara.lulo.type.SpendCoinsMutationInput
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
 * Holds one input value, and Data serves as both the parsed and the wrapped result type, so no
 * conversion happens between parsing and the caller.
 */
data class SpendCoinsMutation(val input: SpendCoinsMutationInput) :
    Mutation<SpendCoinsMutation.Data, SpendCoinsMutation.Data, Operation.Variables> {
    /**
     * Returns the same constant for every instance, whatever input holds.
     */
    override fun operationId(): String =
        OPERATION_ID

    /**
     * The document always holds the $input placeholder, and the value itself travels separately
     * through variables().
     */
    override fun queryDocument(): String =
        QUERY_DOCUMENT

    /**
     * Returns data unchanged, because the parsed and wrapped types are the same class; a null
     * stays null.
     */
    override fun wrapData(data: Data?): Data? =
        data

    /**
     * Returns the single per-instance variables object declared at the end of the class, and that
     * object reads input each time it is asked.
     */
    override fun variables(): Operation.Variables =
        variables

    /**
     * Every root ResponseReader goes to Data.invoke, which starts the descent through SpendCoins,
     * Viewer, Profile and the smaller classes below them.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        ResponseFieldMapper.invoke { Data(it) }

    /**
     * Shorthand that parses with ScalarTypeAdapters.DEFAULT, so the ID custom-scalar fields are
     * read with the default adapters.
     */
    override fun parse(source: BufferedSource): Response<Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Every parse overload ends here; the parser reads the response and builds the typed data
     * through responseFieldMapper.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString): Response<Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Copies the bytes into a fresh okio Buffer so that the BufferedSource path can be reused.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Always includes the full query text and turns off automatic persisted queries, with the
     * default scalar adapters.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )

    /**
     * Same as the default form, except that the caller's adapters are used when the variables are
     * written into the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )

    /**
     * The only overload that lets the caller choose the persisted-query flag and whether the query
     * text is included; the other two overloads fix both choices.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Root of the response; spendCoins is null when the server returns null for the optional
     * SpendCoins field.
     */
    data class Data(val spendCoins: SpendCoins?) : Operation.Data {
        // Writes the single root field, and a null spendCoins is written as a null object.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            it.writeObject(RESPONSE_FIELDS[0], spendCoins?.marshaller())
        }

        companion object {
            /**
             * The root field takes its "input" argument from the operation variable of the same
             * name, not from a literal, and optional true allows a null result.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject(
                "SpendCoins", "SpendCoins", mapOf<String, Any>(
                    "input" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "input"
                    )
                ), true, null
            ))

            /**
             * For a null field the reader yields null, and the SpendCoins builder is not reached.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                spendCoins = reader.readObject<SpendCoins>(RESPONSE_FIELDS[0]) { reader ->
                    SpendCoins(reader)
                }
            )

            /**
             * Builds the same mapping as responseFieldMapper, so either one can serve as the entry
             * point.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Both errors and viewer are nullable, so a response may carry either one, both or neither,
     * and callers must check each.
     */
    data class SpendCoins(
        val __typename: String = "SpendCoinsMutation",
        val errors: List<Error?>?,
        val viewer: Viewer?
    ) {
        /**
         * Writes the three fields in RESPONSE_FIELDS index order, matching the order in which
         * invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            // A null list is written as null, and a null element inside the list is written as a
            // null object through value?.marshaller().
            it.writeList(RESPONSE_FIELDS[1], errors) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
            it.writeObject(RESPONSE_FIELDS[2], viewer?.marshaller())
        }

        companion object {
            /**
             * Only __typename is required here; errors and viewer are optional.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString(
                "__typename", "__typename", null, false, null
            ), ResponseField.forList(
                "errors", "errors", null, true, null
            ), ResponseField.forObject("viewer", "viewer", null, true, null))

            /**
             * The !! on __typename throws NullPointerException if the server omits it, and errors
             * and viewer pass null through unchanged.
             */
            operator fun invoke(reader: ResponseReader): SpendCoins = SpendCoins(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                errors = reader.readList<Error>(RESPONSE_FIELDS[1]) { reader ->
                    reader.readObject<Error> { reader ->
                        Error(reader)
                    }
                },
                viewer = reader.readObject<Viewer>(RESPONSE_FIELDS[2]) { reader ->
                    Viewer(reader)
                }
            )

            fun Mapper(): ResponseFieldMapper<SpendCoins> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Holds only the optional profile under the required __typename.
     */
    data class Viewer(val __typename: String = "Viewer", val profile: Profile?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeObject(RESPONSE_FIELDS[1], profile?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("profile", "profile", null, true, null)
            )

            /**
             * A missing __typename throws here, while a null profile is kept as null.
             */
            operator fun invoke(reader: ResponseReader): Viewer = Viewer(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                profile = reader.readObject<Profile>(RESPONSE_FIELDS[1]) { reader ->
                    Profile(reader)
                }
            )

            fun Mapper(): ResponseFieldMapper<Viewer> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Each property's nullability follows the optional flag at the same index in RESPONSE_FIELDS:
     * for example firstName, sex, coins and stories are required, while id, birthdate, fullYears,
     * city, gifts and photos may be null.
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
        val isPaid: Boolean
    ) {
        /**
         * Writes all nineteen fields in index order; sex and lookingFor go out as their rawValue
         * strings, and id goes through the custom writer so the ID scalar adapter applies.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            // The cast is needed because RESPONSE_FIELDS is typed as plain ResponseField, while
            // writeCustom takes the CustomTypeField subtype built by forCustomType.
            it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            it.writeString(RESPONSE_FIELDS[2], firstName)
            it.writeString(RESPONSE_FIELDS[3], birthdate)
            it.writeInt(RESPONSE_FIELDS[4], fullYears)
            it.writeString(RESPONSE_FIELDS[5], sex.rawValue)
            it.writeString(RESPONSE_FIELDS[6], ownWords)
            it.writeString(RESPONSE_FIELDS[7], lookingFor.rawValue)
            it.writeBoolean(RESPONSE_FIELDS[8], isVip)
            it.writeBoolean(RESPONSE_FIELDS[9], isModel)
            it.writeBoolean(RESPONSE_FIELDS[10], isAdmin)
            it.writeBoolean(RESPONSE_FIELDS[11], isAgent)
            it.writeInt(RESPONSE_FIELDS[12], coins)
            it.writeObject(RESPONSE_FIELDS[13], city?.marshaller())
            it.writeList(RESPONSE_FIELDS[14], gifts) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
            it.writeObject(RESPONSE_FIELDS[15], photos?.marshaller())
            // The stories list itself is required, but each entry may be null and is written
            // through writeString.
            it.writeList(RESPONSE_FIELDS[16], stories) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeString(value)
                }
            }
            it.writeBoolean(RESPONSE_FIELDS[17], freeCoinsUsed)
            it.writeBoolean(RESPONSE_FIELDS[18], isPaid)
        }

        companion object {
            /**
             * Index i must describe the i-th field of the profile selection in QUERY_DOCUMENT, and
             * both invoke and marshaller reach fields only by these indexes, so inserting or
             * reordering an entry shifts every later read and write.
             */
            private val RESPONSE_FIELDS = arrayOf(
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
                ResponseField.forBoolean("isPaid", "isPaid", null, false, null)
            )

            /**
             * Each !! marks a required field: a null there throws NullPointerException and the
             * whole parse fails. For example, a reply with "coins": null fails at index 12 even
             * when every other field is valid.
             */
            operator fun invoke(reader: ResponseReader): Profile = Profile(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
                    ResponseField.CustomTypeField) as String?,
                firstName = reader.readString(RESPONSE_FIELDS[2])!!,
                birthdate = reader.readString(RESPONSE_FIELDS[3]),
                fullYears = reader.readInt(RESPONSE_FIELDS[4]),
                sex = SexEnum.safeValueOf(reader.readString(RESPONSE_FIELDS[5])!!),
                ownWords = reader.readString(RESPONSE_FIELDS[6]),
                lookingFor = SexEnum.safeValueOf(reader.readString(RESPONSE_FIELDS[7])!!),
                isVip = reader.readBoolean(RESPONSE_FIELDS[8])!!,
                isModel = reader.readBoolean(RESPONSE_FIELDS[9])!!,
                isAdmin = reader.readBoolean(RESPONSE_FIELDS[10])!!,
                isAgent = reader.readBoolean(RESPONSE_FIELDS[11])!!,
                coins = reader.readInt(RESPONSE_FIELDS[12])!!,
                city = reader.readObject<City>(RESPONSE_FIELDS[13]) { reader ->
                    City(reader)
                },
                gifts = reader.readList<Gift>(RESPONSE_FIELDS[14]) { reader ->
                    reader.readObject<Gift> { reader ->
                        Gift(reader)
                    }
                },
                photos = reader.readObject<Photos>(RESPONSE_FIELDS[15]) { reader ->
                    Photos(reader)
                },
                stories = reader.readList<String>(RESPONSE_FIELDS[16]) { reader ->
                    reader.readString()
                }!!,
                freeCoinsUsed = reader.readBoolean(RESPONSE_FIELDS[17])!!,
                isPaid = reader.readBoolean(RESPONSE_FIELDS[18])!!
            )

            fun Mapper(): ResponseFieldMapper<Profile> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * A server error entry in which key and message may each be null; only __typename is required.
     */
    data class Error(
        val __typename: String = "MutationError",
        val key: String?,
        val message: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], key)
            it.writeString(RESPONSE_FIELDS[2], message)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("key", "key", null, true, null),
                ResponseField.forString("message", "message", null, true, null)
            )

            /**
             * A missing __typename throws, and key and message pass null through.
             */
            operator fun invoke(reader: ResponseReader): Error = Error(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                key = reader.readString(RESPONSE_FIELDS[1]),
                message = reader.readString(RESPONSE_FIELDS[2])
            )

            fun Mapper(): ResponseFieldMapper<Error> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Holds only the optional country name of the profile's city.
     */
    data class City(val __typename: String = "City", val countryName: String?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], countryName)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString(
                "__typename", "__typename", null, false, null
            ), ResponseField.forString("countryName", "countryName", null, true, null))

            operator fun invoke(reader: ResponseReader): City = City(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                countryName = reader.readString(RESPONSE_FIELDS[1])
            )

            fun Mapper(): ResponseFieldMapper<City> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Both id and count are required, so a gift entry must carry both values.
     */
    data class Gift(val __typename: String = "GiftCount", val id: String, val count: Int) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            it.writeInt(RESPONSE_FIELDS[2], count)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString(
                "__typename", "__typename", null, false, null
            ), ResponseField.forCustomType(
                "id", "id", null, false, CustomType.ID, null
            ), ResponseField.forInt("count", "count", null, false, null))

            /**
             * The cast to the non-null String fails if the server sends a null id, and count fails
             * through its !! in the same way.
             */
            operator fun invoke(reader: ResponseReader): Gift = Gift(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
                    ResponseField.CustomTypeField) as String,
                count = reader.readInt(RESPONSE_FIELDS[2])!!
            )

            fun Mapper(): ResponseFieldMapper<Gift> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * The photo connection; edges and its entries may be null, so an empty or absent list has to
     * be handled by callers.
     */
    data class Photos(val __typename: String = "PhotoConnection", val edges: List<Edge?>?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("edges", "edges", null, true, null)
            )

            /**
             * Each list item is read as an object and passed to Edge.invoke, and a null item stays
             * null in the list.
             */
            operator fun invoke(reader: ResponseReader): Photos = Photos(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                edges = reader.readList<Edge>(RESPONSE_FIELDS[1]) { reader ->
                    reader.readObject<Edge> { reader ->
                        Edge(reader)
                    }
                }
            )

            fun Mapper(): ResponseFieldMapper<Photos> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * One edge of the photo connection, whose node may be null.
     */
    data class Edge(val __typename: String = "PhotoConnectionEdge", val node: Node?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeObject(RESPONSE_FIELDS[1], node?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString(
                "__typename", "__typename", null, false, null
            ), ResponseField.forObject("node", "node", null, true, null))

            operator fun invoke(reader: ResponseReader): Edge = Edge(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                node = reader.readObject<Node>(RESPONSE_FIELDS[1]) { reader ->
                    Node(reader)
                }
            )

            fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * preview and big come from the same server field, preview, requested twice with different
     * size arguments; only id and main are required.
     */
    data class Node(
        val __typename: String = "Photo",
        val id: String,
        val main: Boolean,
        val preview: Preview?,
        val big: Big?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            it.writeBoolean(RESPONSE_FIELDS[2], main)
            it.writeObject(RESPONSE_FIELDS[3], preview?.marshaller())
            it.writeObject(RESPONSE_FIELDS[4], big?.marshaller())
        }

        companion object {
            /**
             * The last two descriptors share the field name "preview" but have the response names
             * "preview" and "big"; the reader looks values up by response name, so the two aliases
             * do not collide. Their size arguments are fixed literals, unlike the root's variable
             * argument.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString(
                "__typename", "__typename", null, false, null
            ), ResponseField.forCustomType(
                "id", "id", null, false, CustomType.ID, null
            ), ResponseField.forBoolean("main", "main", null, false, null),
            ResponseField.forObject("preview", "preview", mapOf<String, Any>(
                    "size" to "iphone_new_small"
                ), true, null), ResponseField.forObject(
                    "big", "preview", mapOf<String, Any>("size" to "iphone_new_big"), true, null
                ))

            /**
             * The cast to non-null String for id and the !! on main make both required, and
             * preview and big stay null when missing.
             */
            operator fun invoke(reader: ResponseReader): Node = Node(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
                    ResponseField.CustomTypeField) as String,
                main = reader.readBoolean(RESPONSE_FIELDS[2])!!,
                preview = reader.readObject<Preview>(RESPONSE_FIELDS[3]) { reader ->
                    Preview(reader)
                },
                big = reader.readObject<Big>(RESPONSE_FIELDS[4]) { reader ->
                    Big(reader)
                }
            )

            fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Same shape as Big but a separate type, so each alias in the query keeps its own class; url
     * is required.
     */
    data class Preview(val __typename: String = "PhotoPreview", val url: String) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], url)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString(
                "__typename", "__typename", null, false, null
            ), ResponseField.forString("url", "url", null, false, null))

            /**
             * A null url throws through the !!, so every preview present in the reply must carry a
             * url.
             */
            operator fun invoke(reader: ResponseReader): Preview = Preview(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                url = reader.readString(RESPONSE_FIELDS[1])!!
            )

            fun Mapper(): ResponseFieldMapper<Preview> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Filled from the "big" alias of the preview field; its __typename default is the same as
     * Preview's.
     */
    data class Big(val __typename: String = "PhotoPreview", val url: String) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], url)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString(
                "__typename", "__typename", null, false, null
            ), ResponseField.forString("url", "url", null, false, null))

            /**
             * Reads the same two fields as Preview, and a null url here also throws.
             */
            operator fun invoke(reader: ResponseReader): Big = Big(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                url = reader.readString(RESPONSE_FIELDS[1])!!
            )

            fun Mapper(): ResponseFieldMapper<Big> = ResponseFieldMapper { invoke(it) }
        }
    }

    companion object {
        /**
         * A fixed identifier returned by operationId, kept as a compile-time constant shared by
         * every instance.
         */
        const val OPERATION_ID: String =
            "1efb20a738f41ba13efe0cfdad525d1c17c238ceb1fcdd37c37f5a1200e0d468"
        /**
         * trimMargin removes the leading "|" and indentation, and minify then compacts the text;
         * ${'$'} puts a literal dollar sign in the text so that Kotlin does not read $input as a
         * template.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
          |mutation spendCoins(${'$'}input: SpendCoinsMutationInput!) {
          |  SpendCoins(input: ${'$'}input) {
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
          |      }
          |    }
          |  }
          |}
        """.trimMargin()
        )

        /**
         * The name "spendCoins" matches the operation name written in QUERY_DOCUMENT, and one
         * object is shared by all instances.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String =
                "spendCoins"
        }
    }

    /**
     * Returns the shared OPERATION_NAME object, not a new one for each call.
     */
    override fun name(): OperationName =
        OPERATION_NAME

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a fresh map on every call with the single key "input", mapped to the input object
        // itself.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["input"] = input
            return result
        }

        // Writes input through its own marshaller under the key "input", which must match the
        // $input name declared in QUERY_DOCUMENT.
        override fun marshaller(): InputFieldMarshaller =
            InputFieldMarshaller.invoke { writer ->
                writer.writeObject("input", input.marshaller())
            }
    }
}

/*
 * Wraps one GraphQL mutation, addMinuteToCall, for the Apollo client. It carries a single input
 * object, builds the request body from the query text and variables, and turns the JSON reply into
 * a tree of immutable Kotlin data classes rooted at Data. Parsing flows from parse through
 * SimpleOperationResponseParser to responseFieldMapper, then down through each nested class's
 * invoke(reader), which reads fields by index from its private RESPONSE_FIELDS array. Each class
 * also has a marshaller that writes the same fields back in the same order, so the read side, the
 * write side and the selection set in QUERY_DOCUMENT must all list the same fields. The query
 * text, operation id and operation name live in the companion object and are shared by every
 * instance.
 */
package co.prirara.lulo

import co.prirara.lulo.type.AddMinuteToCallMutationInput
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
 * Holds only the mutation input. As a data class, its equals, hashCode and copy are based on input
 * alone, so two mutations with equal inputs compare equal, and the private variables object is
 * left out of both.
 */
data class AddMinuteToCallMutation(
        val input: AddMinuteToCallMutationInput
) : Mutation<AddMinuteToCallMutation.Data, AddMinuteToCallMutation.Data, Operation.Variables> {
    /**
     * Returns the fixed companion constant, the same for every instance whatever the input; only
     * the variables differ between calls.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Returns the text minified once in the companion; it is not rebuilt per call.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Exposes the private variables object declared below. It is created during construction, so
     * it is ready before any caller can reach this method.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * The returned name matches the mutation name written in QUERY_DOCUMENT.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Data and its wrapped form are the same type here, so the parsed data is passed through
     * unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Gives the parser a mapper that builds the root Data from a reader; it behaves the same as
     * Data.Mapper().
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data.invoke(reader)
    }

    /**
     * Main parse path: every other overload ends here. The library parser reads the JSON response
     * and uses responseFieldMapper to build Data, with the given adapters decoding custom scalars
     * such as ID.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new Okio Buffer so they can be read as a BufferedSource, then takes
     * the adapter-aware parse path above.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Same as the two-argument form with ScalarTypeAdapters.DEFAULT; use the two-argument form
     * when custom scalars need their own adapters.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Defaults the adapters first, then copies the bytes into a Buffer through the ByteString
     * overload.
     */
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Marked transient so Java serialization skips the backing field. As a body property rather
     * than a constructor parameter, it also stays out of the data class's equals, hashCode and
     * toString. Its initializer reads input, which is already set because constructor parameters
     * are assigned before body initializers run.
     */
    @Transient
    private val variables = object : Operation.Variables() {
        // Builds a fresh map on each call, holding the input object itself under "input", the same
        // key the query declares as its variable.
        override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
            put("input", input)
        }

        // Writes the input as a nested object under "input" and leaves its field-by-field output
        // to the input type's own marshaller. The key must match the variable name in
        // QUERY_DOCUMENT.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeObject("input", input.marshaller())
        }
    }

    /**
     * Always sends the full query text and skips automatic persisted queries, serializing scalars
     * with the default adapters.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

    /**
     * Makes the same fixed choices as the no-argument form, but writes custom scalars with the
     * caller's adapters.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )

    /**
     * The only overload that lets the caller choose. It passes both flags to the composer
     * unchanged, so what the body contains depends entirely on the caller's choice.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )

    /**
     * Root of the parsed reply. addMinuteToCall is nullable because its field is declared optional
     * in RESPONSE_FIELDS.
     */
    data class Data(val addMinuteToCall: AddMinuteToCall?) : Operation.Data {
        // Writes the single root field under the response name "AddMinuteToCall"; when there is no
        // child, null is passed straight to the writer.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            @Suppress("RemoveRedundantCallsOfConversionMethods")
            writer.writeObject(RESPONSE_FIELDS[0], addMinuteToCall?.marshaller())
        }

        companion object {
            /**
             * The argument map stands for input: $input. Kind "Variable" tells the library to take
             * the value from the operation variables named by variableName rather than using a
             * literal. The true marks the field as optional.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("AddMinuteToCall", "AddMinuteToCall", mapOf<String, Any>(
                    "input" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "input")), true, null)
            )

            /**
             * Reads the root object at index 0 and builds the child through
             * AddMinuteToCall.invoke. The declared type is nullable, so an absent or null object
             * yields null rather than an exception.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(addMinuteToCall = reader.readObject<AddMinuteToCall>(RESPONSE_FIELDS.get(0)) {
                AddMinuteToCall.invoke(it)
            })

            /**
             * Same mapper as responseFieldMapper(), for callers that need one without a mutation
             * instance.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
                Data.invoke(reader)
            }
        }
    }

    /**
     * Payload of the mutation: a list of errors and a viewer, both optional. The __typename
     * default applies only when the object is built by hand; invoke always takes the value from
     * the response.
     */
    data class AddMinuteToCall(
            val __typename: String = "AddMinuteToCallMutation",
            val errors: List<Error?>?,
            val viewer: Viewer?
    ) {
        /**
         * Writes the three fields in RESPONSE_FIELDS order: typename, errors, viewer.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // A null errors list is passed on as null. Inside the list, each item is written by
            // its own marshaller, and a null item becomes a null entry.
            writer.writeList(RESPONSE_FIELDS[1], errors) { value, listItemWriter ->
                @Suppress("RemoveRedundantCallsOfConversionMethods")
                value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
            }
            @Suppress("RemoveRedundantCallsOfConversionMethods")
            writer.writeObject(RESPONSE_FIELDS[2], viewer?.marshaller())
        }

        companion object {
            /**
             * Only __typename is non-optional; errors and viewer carry true and may be null.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("errors", "errors", null, true, null),
                ResponseField.forObject("viewer", "viewer", null, true, null)
            )

            /**
             * __typename is required, so a missing value throws a NullPointerException through !!.
             * errors is read as a list of objects, each built through Error.invoke, and viewer is
             * read through Viewer.invoke and may be null.
             */
            operator fun invoke(reader: ResponseReader): AddMinuteToCall = AddMinuteToCall(__typename = reader.readString(RESPONSE_FIELDS.get(0))!!, errors = reader.readList<Error>(RESPONSE_FIELDS.get(1)) { reader -> reader.readObject<Error>() {
                Error.invoke(it)
            }
            }, viewer = reader.readObject<Viewer>(RESPONSE_FIELDS.get(2)) {
                Viewer.invoke(it)
            })

            fun Mapper(): ResponseFieldMapper<AddMinuteToCall> = ResponseFieldMapper.invoke { reader ->
                AddMinuteToCall.invoke(reader)
            }
        }
    }

    /**
     * Holds the profile returned with the mutation; both fields are read from the response.
     */
    data class Viewer(
            val __typename: String = "Viewer",
            val profile: Profile?
    ) {
        /**
         * Writes typename, then profile, matching the indices in RESPONSE_FIELDS.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            @Suppress("RemoveRedundantCallsOfConversionMethods")
            writer.writeObject(RESPONSE_FIELDS[1], profile?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("profile", "profile", null, true, null)
            )

            /**
             * __typename is required and unwrapped with !!; profile is optional and is built
             * through Profile.invoke when present.
             */
            operator fun invoke(reader: ResponseReader): Viewer = Viewer(__typename = reader.readString(RESPONSE_FIELDS.get(0))!!, profile = reader.readObject<Profile>(RESPONSE_FIELDS.get(1)) {
                Profile.invoke(it)
            })

            fun Mapper(): ResponseFieldMapper<Viewer> = ResponseFieldMapper.invoke { reader ->
                Viewer.invoke(reader)
            }
        }
    }

    /**
     * Flat record of the profile fields selected in the query. Non-null Kotlin types match fields
     * declared non-optional in RESPONSE_FIELDS, and the reader enforces them with !!, so a null
     * from the server for coins, for example, throws instead of producing a default. sex and
     * lookingFor hold SexEnum values, written back through rawValue.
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
         * Writes all 23 fields in index order, 0 to 22. When a field is added, its index here, in
         * RESPONSE_FIELDS and in invoke must agree, or values land under the wrong names.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // id is a custom ID scalar, so it goes through the custom-type path. The cast to
            // CustomTypeField holds because index 1 is built with forCustomType.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeString(RESPONSE_FIELDS[2], firstName)
            writer.writeString(RESPONSE_FIELDS[3], birthdate)
            writer.writeInt(RESPONSE_FIELDS[4], fullYears)
            // Enums go out as their raw string form, the same form SexEnum.safeValueOf reads back
            // in invoke.
            @Suppress("RemoveRedundantCallsOfConversionMethods")
            writer.writeString(RESPONSE_FIELDS[5], sex.rawValue)
            writer.writeString(RESPONSE_FIELDS[6], ownWords)
            @Suppress("RemoveRedundantCallsOfConversionMethods")
            writer.writeString(RESPONSE_FIELDS[7], lookingFor.rawValue)
            writer.writeBoolean(RESPONSE_FIELDS[8], isVip)
            writer.writeBoolean(RESPONSE_FIELDS[9], isModel)
            writer.writeBoolean(RESPONSE_FIELDS[10], isAdmin)
            writer.writeBoolean(RESPONSE_FIELDS[11], isAgent)
            writer.writeInt(RESPONSE_FIELDS[12], coins)
            writer.writeBoolean(RESPONSE_FIELDS[13], busy)
            @Suppress("RemoveRedundantCallsOfConversionMethods")
            writer.writeObject(RESPONSE_FIELDS[14], city?.marshaller())
            // gifts may be null as a whole or contain null entries; each non-null gift writes
            // itself through Gift.marshaller.
            writer.writeList(RESPONSE_FIELDS[15], gifts) { value, listItemWriter ->
                @Suppress("RemoveRedundantCallsOfConversionMethods")
                value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
            }
            @Suppress("RemoveRedundantCallsOfConversionMethods")
            writer.writeObject(RESPONSE_FIELDS[16], photos?.marshaller())
            // Each story is written as a plain string item of the list.
            writer.writeList(RESPONSE_FIELDS[17], stories) { value, listItemWriter ->
                @Suppress("RemoveRedundantCallsOfConversionMethods")
                value?.forEach { value -> listItemWriter.writeString(value) }
            }
            writer.writeBoolean(RESPONSE_FIELDS[18], freeCoinsUsed)
            writer.writeBoolean(RESPONSE_FIELDS[19], isPaid)
            writer.writeInt(RESPONSE_FIELDS[20], hoursOnlinePerWeek)
            writer.writeInt(RESPONSE_FIELDS[21], daysOnlinePerWeek)
            writer.writeInt(RESPONSE_FIELDS[22], callMinutes)
        }

        companion object {
            /**
             * Each entry names the JSON key twice (response name and schema field name, equal here
             * because there are no aliases), then an argument map and an optional flag. Entry 1 is
             * the only one built with forCustomType and is tied to CustomType.ID.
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
             * Reads fields one by one in index order. Every non-optional scalar is unwrapped with
             * !!, so a missing value for firstName, sex, lookingFor, any of the four role flags,
             * coins, busy, stories, freeCoinsUsed or isPaid throws a NullPointerException, and the
             * whole Profile fails to build. id, birthdate, fullYears, ownWords,
             * hoursOnlinePerWeek, daysOnlinePerWeek and callMinutes stay null when absent. sex and
             * lookingFor pass their raw string through SexEnum.safeValueOf. city, gifts and photos
             * are built by their own classes' invoke.
             */
            operator fun invoke(reader: ResponseReader): Profile = Profile(__typename = reader.readString(RESPONSE_FIELDS.get(0))!!, id = reader.readCustomType(RESPONSE_FIELDS.get(1) as ResponseField.CustomTypeField), firstName = reader.readString(RESPONSE_FIELDS.get(2))!!, birthdate = reader.readString(RESPONSE_FIELDS.get(3)), fullYears = reader.readInt(RESPONSE_FIELDS.get(4)), sex = SexEnum.safeValueOf(reader.readString(RESPONSE_FIELDS.get(5))!!), ownWords = reader.readString(RESPONSE_FIELDS.get(6)), lookingFor = SexEnum.safeValueOf(reader.readString(RESPONSE_FIELDS.get(7))!!), isVip = reader.readBoolean(RESPONSE_FIELDS.get(8))!!, isModel = reader.readBoolean(RESPONSE_FIELDS.get(9))!!, isAdmin = reader.readBoolean(RESPONSE_FIELDS.get(10))!!, isAgent = reader.readBoolean(RESPONSE_FIELDS.get(11))!!, coins = reader.readInt(RESPONSE_FIELDS.get(12))!!, busy = reader.readBoolean(RESPONSE_FIELDS.get(13))!!, city = reader.readObject<City>(RESPONSE_FIELDS.get(14)) {
                City.invoke(it)
            }, gifts = reader.readList<Gift>(RESPONSE_FIELDS.get(15)) { reader -> reader.readObject<Gift>() {
                Gift.invoke(it)
            }
            }, photos = reader.readObject<Photos>(RESPONSE_FIELDS.get(16)) {
                Photos.invoke(it)
            }, stories = reader.readList<String>(RESPONSE_FIELDS.get(17)) { reader -> reader.readString() as String
            }!!, freeCoinsUsed = reader.readBoolean(RESPONSE_FIELDS.get(18))!!, isPaid = reader.readBoolean(RESPONSE_FIELDS.get(19))!!, hoursOnlinePerWeek = reader.readInt(RESPONSE_FIELDS.get(20)), daysOnlinePerWeek = reader.readInt(RESPONSE_FIELDS.get(21)), callMinutes = reader.readInt(RESPONSE_FIELDS.get(22)))

            fun Mapper(): ResponseFieldMapper<Profile> = ResponseFieldMapper.invoke { reader ->
                Profile.invoke(reader)
            }
        }
    }

    /**
     * Holds the profile's city; only the country name is selected.
     */
    data class City(
            val __typename: String = "City",
            val countryName: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], countryName)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("countryName", "countryName", null, true, null)
            )

            /**
             * countryName is optional and stays null when absent; only __typename is unwrapped.
             */
            operator fun invoke(reader: ResponseReader): City = City(__typename = reader.readString(RESPONSE_FIELDS.get(0))!!, countryName = reader.readString(RESPONSE_FIELDS.get(1)))

            fun Mapper(): ResponseFieldMapper<City> = ResponseFieldMapper.invoke { reader ->
                City.invoke(reader)
            }
        }
    }

    /**
     * One entry of the gifts list: a gift id and a count, both required.
     */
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
            /**
             * Unlike Profile's optional id, the id here is declared non-optional.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forInt("count", "count", null, false, null)
            )

            /**
             * Unlike Profile.id, this id is read with an explicit String type argument and
             * unwrapped, so a missing gift id or count throws.
             */
            operator fun invoke(reader: ResponseReader): Gift = Gift(__typename = reader.readString(RESPONSE_FIELDS.get(0))!!, id = reader.readCustomType<String>(RESPONSE_FIELDS.get(1) as ResponseField.CustomTypeField)!!, count = reader.readInt(RESPONSE_FIELDS.get(2))!!)

            fun Mapper(): ResponseFieldMapper<Gift> = ResponseFieldMapper.invoke { reader ->
                Gift.invoke(reader)
            }
        }
    }

    /**
     * Connection wrapper around the photo list; both the edges list and each edge in it may be
     * null.
     */
    data class Photos(
            val __typename: String = "PhotoConnection",
            val edges: List<Edge?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter ->
                @Suppress("RemoveRedundantCallsOfConversionMethods")
                value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("edges", "edges", null, true, null)
            )

            /**
             * Each edge item is read as an object and built by Edge.invoke; a null edges field
             * leaves edges null.
             */
            operator fun invoke(reader: ResponseReader): Photos = Photos(__typename = reader.readString(RESPONSE_FIELDS.get(0))!!, edges = reader.readList<Edge>(RESPONSE_FIELDS.get(1)) { reader -> reader.readObject<Edge>() {
                Edge.invoke(it)
            }
            })

            fun Mapper(): ResponseFieldMapper<Photos> = ResponseFieldMapper.invoke { reader ->
                Photos.invoke(reader)
            }
        }
    }

    /**
     * One link in the photo list, pointing at a single photo node, which may be null.
     */
    data class Edge(
            val __typename: String = "PhotoConnectionEdge",
            val node: Node?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            @Suppress("RemoveRedundantCallsOfConversionMethods")
            writer.writeObject(RESPONSE_FIELDS[1], node?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("node", "node", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Edge = Edge(__typename = reader.readString(RESPONSE_FIELDS.get(0))!!, node = reader.readObject<Node>(RESPONSE_FIELDS.get(1)) {
                Node.invoke(it)
            })

            fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper.invoke { reader ->
                Edge.invoke(reader)
            }
        }
    }

    /**
     * One photo. id and main are required; preview and big are two sizes read from the same server
     * field.
     */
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
            @Suppress("RemoveRedundantCallsOfConversionMethods")
            writer.writeObject(RESPONSE_FIELDS[3], preview?.marshaller())
            @Suppress("RemoveRedundantCallsOfConversionMethods")
            writer.writeObject(RESPONSE_FIELDS[4], big?.marshaller())
        }

        companion object {
            /**
             * The last two entries share the schema field name "preview" but have different
             * response names and size arguments, matching the aliases preview: and big: in
             * QUERY_DOCUMENT. The response name is the JSON key each one is read under, which
             * keeps the two results apart.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forBoolean("main", "main", null, false, null),
                ResponseField.forObject("preview", "preview", mapOf<String, Any>(
                    "size" to "iphone_new_small"), true, null),
                ResponseField.forObject("big", "preview", mapOf<String, Any>(
                    "size" to "iphone_new_big"), true, null)
            )

            /**
             * id and main are unwrapped with !!. preview and big are read under their own response
             * names, so each gets the URL for its own size argument, and either may be null.
             */
            operator fun invoke(reader: ResponseReader): Node = Node(__typename = reader.readString(RESPONSE_FIELDS.get(0))!!, id = reader.readCustomType<String>(RESPONSE_FIELDS.get(1) as ResponseField.CustomTypeField)!!, main = reader.readBoolean(RESPONSE_FIELDS.get(2))!!, preview = reader.readObject<Preview>(RESPONSE_FIELDS.get(3)) {
                Preview.invoke(it)
            }, big = reader.readObject<Big>(RESPONSE_FIELDS.get(4)) {
                Big.invoke(it)
            })

            fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper.invoke { reader ->
                Node.invoke(reader)
            }
        }
    }

    /**
     * Holds the URL of the larger preview. It has the same shape and typename as Preview but is a
     * separate class, so the two cannot be swapped by type.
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
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, false, null)
            )

            /**
             * url is required, so a preview object without a url throws instead of yielding an
             * empty address.
             */
            operator fun invoke(reader: ResponseReader): Big = Big(__typename = reader.readString(RESPONSE_FIELDS.get(0))!!, url = reader.readString(RESPONSE_FIELDS.get(1))!!)

            fun Mapper(): ResponseFieldMapper<Big> = ResponseFieldMapper.invoke { reader ->
                Big.invoke(reader)
            }
        }
    }

    /**
     * Holds the URL for the small preview size.
     */
    data class Preview(
            val __typename: String = "PhotoPreview",
            val url: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], url)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, false, null)
            )

            /**
             * Same rule as Big.invoke: a missing url throws.
             */
            operator fun invoke(reader: ResponseReader): Preview = Preview(__typename = reader.readString(RESPONSE_FIELDS.get(0))!!, url = reader.readString(RESPONSE_FIELDS.get(1))!!)

            fun Mapper(): ResponseFieldMapper<Preview> = ResponseFieldMapper.invoke { reader ->
                Preview.invoke(reader)
            }
        }
    }

    /**
     * One mutation error; key and message are both optional strings. Within the outer class, the
     * plain name Error means this nested class, not kotlin.Error, which is how AddMinuteToCall's
     * errors list resolves it.
     */
    data class Error(
            val __typename: String = "MutationError",
            val key: String?,
            val message: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], key)
            writer.writeString(RESPONSE_FIELDS[2], message)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("key", "key", null, true, null),
                ResponseField.forString("message", "message", null, true, null)
            )

            /**
             * Only __typename is unwrapped; key and message stay null when the server leaves them
             * out.
             */
            operator fun invoke(reader: ResponseReader): Error = Error(__typename = reader.readString(RESPONSE_FIELDS.get(0))!!, key = reader.readString(RESPONSE_FIELDS.get(1)), message = reader.readString(RESPONSE_FIELDS.get(2)))

            fun Mapper(): ResponseFieldMapper<Error> = ResponseFieldMapper.invoke { reader ->
                Error.invoke(reader)
            }
        }
    }

    /**
     * Shared by all instances; the constants are set up once, when the class is first used.
     */
    companion object {
        /**
         * Returned unchanged by operationId() for every instance. Nothing in this class computes
         * it from QUERY_DOCUMENT, so editing the query text leaves it as it is.
         */
        const val OPERATION_ID: String = "05acf5bba71bb8c53662865c4f75ffe4baa8f52283c84bff36a404bdc1044bcc"

        /**
         * The raw text is trimmed of indentation and then minified once at load; ${'$'} emits a
         * literal dollar sign so that Kotlin does not treat $input as a string template. Field
         * names and aliases here must match every RESPONSE_FIELDS array, because the readers look
         * up the JSON keys those arrays name.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
			"""
			mutation addMinuteToCall(${'$'}input: AddMinuteToCallMutationInput!) {
			  AddMinuteToCall(input: ${'$'}input) {
			    __typename
			    errors {
			      __typename
			      key
			      message
			    }
			    viewer {
			      __typename
			      profile {
			        __typename
			        id
			        firstName
			        birthdate
			        fullYears
			        sex
			        ownWords
			        lookingFor
			        isVip
			        isModel
			        isAdmin
			        isAgent
			        coins
			        busy
			        city {
			          __typename
			          countryName
			        }
			        gifts {
			          __typename
			          id
			          count
			        }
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
			        freeCoinsUsed
			        isPaid
			        hoursOnlinePerWeek
			        daysOnlinePerWeek
			        callMinutes
			      }
			    }
			  }
			}
			""".trimIndent())

        /**
         * An anonymous OperationName whose name matches the mutation name declared in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "addMinuteToCall"
        }
    }
}

/*
 * Defines the GraphQL mutation "makePhotoMain" for the Apollo runtime: it carries one input
 * object, sends it as the "input" variable and turns the JSON reply into typed objects. A request
 * body is built by OperationRequestBodyComposer from the query document, the operation id and the
 * variables marshaller. A reply is read by SimpleOperationResponseParser through
 * responseFieldMapper, which calls Data.invoke, then MakePhotoMain.invoke, then Error.invoke for
 * each list item. Each marshaller writes those objects back out under the same fields. In every
 * nested type the indexes used to read and write must match the order of its RESPONSE_FIELDS
 * array.
 */
package co.prirara.lulo

import co.prirara.lulo.type.MakePhotoMainMutationInput
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashing come from input alone, since it is the only constructor property.
 */
data class MakePhotoMainMutation(
        val input: MakePhotoMainMutationInput
) : Mutation<MakePhotoMainMutation.Data, MakePhotoMainMutation.Data, Operation.Variables> {

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the parsed data unchanged, which is why Data fills both the data and wrapped-data
     * type slots.
     */
    override fun wrapData(data: MakePhotoMainMutation.Data?) = data
    override fun variables() = variables

    override fun name() = OPERATION_NAME

    /**
     * Entry point for response reading: the parser hands it a reader positioned at the "data"
     * object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<MakePhotoMainMutation.Data> = ResponseFieldMapper.invoke { reader: ResponseReader -> Data.invoke(reader) }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<MakePhotoMainMutation.Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer and reuses the BufferedSource overload; the two
     * overloads below only add ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<MakePhotoMainMutation.Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<MakePhotoMainMutation.Data> =
            parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<MakePhotoMainMutation.Data> =
            parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes autoPersistQueries false and withQueryDocument true, so the body carries the full
     * query text; only the three-argument overload lets callers change either flag.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    data class Data(
            val makePhotoMain: MakePhotoMain?
    ) : Operation.Data {
        // A null makePhotoMain is passed as a null marshaller, so the field is written as JSON
        // null, which the optional flag on the field allows.
        override fun marshaller() = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
            writer.writeObject(RESPONSE_FIELDS[0], makePhotoMain?.marshaller())
        }

        companion object {

            /**
             * The arguments map ties the field's "input" argument to the operation variable named
             * "input", matching $input in QUERY_DOCUMENT; the true flag marks the field as
             * nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject(
                            "makePhotoMain",
                            "makePhotoMain",
                            mapOf<String, Any>(
                                    "input" to mapOf<String, Any>(
                                            "kind" to "Variable",
                                            "variableName" to "input"
                                    )
                            ),
                            true,
                            null
                    )
            )

            /**
             * A null "makePhotoMain" in the reply gives Data(null) instead of an exception.
             */
            operator fun invoke(reader: ResponseReader) = Data(reader.readObject(RESPONSE_FIELDS[0]) { reader -> MakePhotoMain.invoke(reader) })

            fun Mapper() = ResponseFieldMapper.invoke { reader: ResponseReader -> invoke(reader) }
        }
    }

    data class MakePhotoMain(
            val __typename: String = "MakePhotoMainMutation",
            val errors: List<Error?>?
    ) {
        /**
         * Writes __typename first and errors second, in the order of RESPONSE_FIELDS; a null error
         * entry is written as a null object through it?.marshaller().
         */
        fun marshaller() = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeList(
                    RESPONSE_FIELDS[1],
                    errors,
                    { listItem: List<Error?>?, listItemWriter: ResponseWriter.ListItemWriter ->
                        listItem?.forEach { listItemWriter.writeObject(it?.marshaller()) }
                    }
            )
        }

        companion object {

            /**
             * __typename is declared non-null and errors nullable, and the invoke below relies on
             * that split.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forList("errors", "errors", null, true, null)
            )

            /**
             * The !! throws NullPointerException if the reply omits __typename. errors may be
             * absent, and any of its items may be null.
             */
            operator fun invoke(reader: ResponseReader) = MakePhotoMain(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readList(
                            RESPONSE_FIELDS[1],
                            { reader -> reader.readObject { reader -> Error.invoke(reader) } }
                    )
            )

            fun Mapper() = ResponseFieldMapper.invoke { reader: ResponseReader -> invoke(reader) }
        }
    }

    data class Error(
            val __typename: String = "MutationError",
            val key: String?,
            val message: String?
    ) {
        fun marshaller() = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], key)
            writer.writeString(RESPONSE_FIELDS[2], message)
        }

        companion object {

            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("key", "key", null, true, null),
                    ResponseField.forString("message", "message", null, true, null)
            )

            /**
             * key and message are nullable, so a reply with just __typename still parses.
             */
            operator fun invoke(reader: ResponseReader) = Error(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1]),
                    reader.readString(RESPONSE_FIELDS[2])
            )

            fun Mapper() = ResponseFieldMapper.invoke { reader: ResponseReader -> invoke(reader) }
        }
    }

    /**
     * Derived from input, so it is marked transient and left out of Java serialization;
     * variables() returns this object.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The map key must equal the $input variable name in the document.
        override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>(
                "input" to input
        )

        // Delegates to the input type's own marshaller, which writes its fields as a nested JSON
        // object.
        override fun marshaller() = InputFieldMarshaller.invoke { writer: InputFieldWriter ->
            writer.writeObject("input", input.marshaller())
        }
    }

    companion object {
        /**
         * Returned by operationId() and used by the composer when a request relies on a persisted
         * query id.
         */
        const val OPERATION_ID: String = "9c43cf9d6ba8bbba5fefc282d009c89a4a6412e75da0e08d1d32baad54cbeaca"

        /**
         * ${'$'} puts a literal dollar into the raw string, where a bare $ would start a template.
         * trimMargin strips each leading "|" before minify compacts the whitespace.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
      |mutation makePhotoMain(${'$'}input: MakePhotoMainMutationInput!) {
      |  makePhotoMain(input: ${'$'}input) {
      |    __typename
      |    errors {
      |      __typename
      |      key
      |      message
      |    }
      |  }
      |}
      |""".trimMargin())

        /**
         * The name matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "makePhotoMain"
        }
    }
}

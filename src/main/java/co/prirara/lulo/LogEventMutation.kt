/*
 * Defines a GraphQL mutation that sends a LogEventMutationInput to the server's LogEvent field and
 * reads back an optional list of errors, each with a key and a message. The outer class gives
 * Apollo's request composer the query text, operation id, name and variables.
 * SimpleOperationResponseParser uses responseFieldMapper to build Data, and Data in turn builds
 * LogEvent and its Error items through their companion invoke functions. Each nested type pairs a
 * reader-based factory with a marshaller that writes the same fields in the same order, both
 * indexed into one private RESPONSE_FIELDS array.
 */
package co.prirara.lulo

import co.prirara.lulo.type.LogEventMutationInput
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

data class LogEventMutation(val input: LogEventMutationInput) : Mutation<LogEventMutation.Data, LogEventMutation.Data, Operation.Variables> {
    @Transient private val variables: Operation.Variables = object : Operation.Variables() {
        // Returns a fresh map on each call, keyed "input" to match the $input variable declared in
        // QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("input", input)
        }

        // Writes input as a nested object using its own marshaller; the key must equal the
        // variable name in the query text.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeObject("input", input.marshaller())
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Data(it) resolves to the companion invoke(reader), not the constructor, because the
     * constructor takes a LogEvent? rather than a reader.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

    /**
     * The other parse overloads funnel into this one: ByteString input is copied into an okio
     * Buffer, and a missing adapter set becomes ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> =
            parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> =
            parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * This overload and the no-argument one always embed the full query text and turn
     * auto-persisted queries off; the three-argument overload passes the caller's choices through
     * unchanged.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(
            operation = this ,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
    )

    override fun composeRequestBody(): ByteString =
            OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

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

    override fun operationId(): String = OPERATION_ID

    /**
     * Returns the data as is, since this mutation uses Data as both its data and wrapped type.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The __typename default only applies when code builds the object by hand; invoke always
     * passes the value the server returned.
     */
    data class LogEvent(
        val __typename: String = "LogEventMutation",
        val errors: List<Error?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // A null errors list is written as null, and null entries inside the list are written
            // as null objects.
            writer.writeList(RESPONSE_FIELDS[1], errors) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("errors", "errors", null, true, null)
            )

            /**
             * The !! throws if the server omits __typename, which RESPONSE_FIELDS declares
             * non-nullable; errors may be null and stays null.
             */
            operator fun invoke(reader: ResponseReader): LogEvent {
                return LogEvent(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readList<Error>(RESPONSE_FIELDS[1]) { it.readObject<Error> { Error(it) } }
                )
            }

            fun Mapper(): ResponseFieldMapper<LogEvent> = ResponseFieldMapper { invoke(it) }
        }
    }

    data class Data(val logEvent: LogEvent?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], logEvent?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
                ResponseField.forObject("LogEvent", "LogEvent", mapOf("input" to mapOf("kind" to "Variable", "variableName" to "input")), true, null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                        reader.readObject(RESPONSE_FIELDS[0]) { LogEvent(it) }
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
        }
    }

    data class Error(
        val __typename: String = "MutationError",
        val key: String?,
        val message: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], key)
            writer.writeString(RESPONSE_FIELDS[2], message)
        }

        companion object {
            private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("key", "key", null, true, null),
                ResponseField.forString("message", "message", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Error {
                // Only __typename is required; key and message are nullable per RESPONSE_FIELDS
                // and may each come back null.
                return Error(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readString(RESPONSE_FIELDS[1]),
                        reader.readString(RESPONSE_FIELDS[2])
                )
            }

            fun Mapper(): ResponseFieldMapper<Error> = ResponseFieldMapper { invoke(it) }
        }
    }

    companion object {
        const val OPERATION_ID: String =
                "8584ded13e31f1010387f948f895d822aec369b73eb3c7801beb1b7e928220d7"

        /**
         * Minified once when the class loads; ${'$'} yields a literal dollar sign because a bare $
         * would start a Kotlin string template.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "mutation logEvent(${'$'}input: LogEventMutationInput!) {\n" +
                "  LogEvent(input: ${'$'}input) {\n" +
                "    __typename\n" +
                "    errors {\n" +
                "      __typename\n" +
                "      key\n" +
                "      message\n" +
                "    }\n" +
                "  }\n" +
                "}"
        )

        /**
         * The name logEvent matches the operation name in the query, not the LogEvent field it
         * selects.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "logEvent"
        }
    }

}

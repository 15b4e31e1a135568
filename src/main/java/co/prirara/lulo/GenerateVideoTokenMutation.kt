/*
 * Defines the generateVideoToken GraphQL mutation for an Apollo client: it carries one input
 * object as its variable, builds request bodies from a minified query document, and turns the JSON
 * reply into a Data tree. Parsing goes from parse through SimpleOperationResponseParser into
 * Data.Mapper, which reads the nullable generateVideoToken object and passes its nested reader to
 * GenerateVideoToken to read three required fields. The marshaller methods use the same
 * RESPONSE_FIELDS arrays to write a Data back out. Readers and writers index those arrays by
 * position, so their field order matters.
 */
package co.prirara.lulo

import co.prirara.lulo.type.CustomType
import co.prirara.lulo.type.GenerateVideoTokenMutationInput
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class GenerateVideoTokenMutation(
    val input: GenerateVideoTokenMutationInput
) : Mutation<GenerateVideoTokenMutation.Data, GenerateVideoTokenMutation.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The key "input" must match the variableName in the argument map of Data.RESPONSE_FIELDS
        // and the $input name in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>("input" to input)

        // Serializes the variable by delegating to the input object's own marshaller under the
        // same "input" key.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            writer -> writer.writeObject("input", input.marshaller())
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

    /**
     * The other three parse overloads all end here: a ByteString is wrapped in a fresh Buffer, and
     * missing adapters default to ScalarTypeAdapters.DEFAULT.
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
     * Both short overloads pass false for autoPersistQueries and true for withQueryDocument,
     * following the argument order of the three-parameter overload. Bodies built by these two
     * overloads therefore include the query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    )

    override fun operationId(): String = OPERATION_ID

    /**
     * Data is both the raw and the wrapped type in the Mutation signature, so it is returned
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    data class Data(
        val generateVideoToken: GenerateVideoToken?
    ) : Operation.Data {
        /**
         * Writes null when generateVideoToken is absent, which is allowed because the field is
         * declared nullable in RESPONSE_FIELDS.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            writer.writeObject(RESPONSE_FIELDS[0], generateVideoToken?.marshaller())
        }

        companion object {
            /**
             * The argument map binds the field's input argument to the operation variable named
             * input. The true flag marks the field as nullable.
             */
            private val RESPONSE_FIELDS: Array<out ResponseField> = arrayOf(ResponseField.forObject("generateVideoToken", "generateVideoToken", mapOf<String, Any>("input" to mapOf<String, Any>(
                  "kind" to "Variable", 
                  "variableName" to "input"
                )), true, null))

            operator fun invoke(reader: ResponseReader): Data {
                // The lambda receives a reader scoped to the nested generateVideoToken object and
                // builds it through GenerateVideoToken.invoke.
                val generateVideoToken: GenerateVideoToken? = reader.readObject(RESPONSE_FIELDS[0]) {
                    reader -> GenerateVideoToken(reader)
                }
                return Data(generateVideoToken)
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
                reader -> Data(reader)
            }
        }
    }

    /**
     * The __typename default serves only hand-built instances; parsing always passes the value
     * read from the response.
     */
    data class GenerateVideoToken(
        val __typename: String = "GenerateVideoTokenMutation",
        val token: String,
        val callId: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], token)
            // callId is declared as the ID custom type, so it is written through writeCustom and
            // the scalar adapters. The cast holds because RESPONSE_FIELDS[2] is built with
            // forCustomType.
            writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, callId)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<out ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("token", "token", null, false, null), ResponseField.forCustomType("callId", "callId", null, false, CustomType.ID, null))

            operator fun invoke(reader: ResponseReader): GenerateVideoToken {

                // All three fields are declared non-null, so a null value from the reader makes !!
                // throw a NullPointerException, and reading this object fails.
                return GenerateVideoToken(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    token = reader.readString(RESPONSE_FIELDS[1])!!,
                    callId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
                )
            }

            fun Mapper(): ResponseFieldMapper<GenerateVideoToken> = ResponseFieldMapper {
                reader -> GenerateVideoToken(reader)
            }
        }
    }

    companion object {
        /**
         * Fixed identifier returned by operationId().
         */
        const val OPERATION_ID: String =
                "dd0a9f01063c1b0bf2e0f236e6a9e777aa3c35f00c1817b9ee9ae1aa751ec7de"

        /**
         * ${'$'} produces a literal dollar sign inside the raw string. trimMargin strips the |
         * margins, and the result is minified once, when the companion object is initialized.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
                |mutation generateVideoToken(${'$'}input: GenerateVideoTokenMutationInput!) {
                |  generateVideoToken(input: ${'$'}input) {
                |    __typename
                |    token
                |    callId
                |  }
                |}
                """.trimMargin())

        /**
         * This name matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "generateVideoToken"
        }
    }
}

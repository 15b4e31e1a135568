/*
 * Defines a fixed GraphQL query with no variables that fetches the viewer's profile payments, plus
 * the nested data classes that hold its result. Apollo calls queryDocument, operationId and
 * composeRequestBody to build the request. The parse overloads then hand the response to
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data from a reader. Each
 * nested class's invoke reads its own RESPONSE_FIELDS and passes a child reader one level down:
 * Data, Viewer, Profile, Payments, Edge, Node. The marshaller methods walk the same chain, writing
 * each value back under the same field descriptors.
 */
package co.prirara.lulo

import co.prirara.lulo.type.CustomType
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Data serves as both the data type and the wrapped type, so no conversion is needed between what
 * is parsed and what callers receive.
 */
class GetPaymentsQuery : Query<GetPaymentsQuery.Data, GetPaymentsQuery.Data, Operation.Variables> {
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The query declares no variables, so the shared empty set is returned and the request body
     * carries no variable values.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun name(): OperationName = OPERATION_NAME

    /**
     * This is the parsing entry point: the mapper receives a reader over the response's data
     * object and builds Data through the companion invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so that the ByteString path reuses the
     * BufferedSource overload.
     */
    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Overloads without an adapters argument use ScalarTypeAdapters.DEFAULT, which decides how the
     * custom-scalar fields in Node are decoded.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Always includes the full query text and turns automatic persisted queries off; only the
     * three-argument overload lets the caller choose otherwise.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
        )

    /**
     * Gives the same body as the overload above, but with the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )

    /**
     * Lets the caller leave the query text out, for example with autoPersistQueries true and
     * withQueryDocument false, so that the operation is identified by operationId instead of by
     * its text.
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
     * Returns the fixed identifier string defined in the companion object.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Passes the value through unchanged, so a null result stays null.
     */
    override fun wrapData(`data`: Data?): Data? = data

    /**
     * Root of the result. viewer is null when the response's viewer field is null.
     */
    data class Data(
        val viewer: Viewer?
    ) : Operation.Data {
        /**
         * Uses the same descriptor that invoke reads with, and writes null when viewer is null.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], viewer?.marshaller())
        }

        companion object {
            /**
             * Response name and field name are the same because the query uses no aliases; the
             * arguments are null, the field is optional (true) and it has no conditions.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("viewer", "viewer", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                // The lambda receives a reader scoped to the viewer object and is used only when
                // the field holds an object; a null field gives null.
                val viewer = reader.readObject<Viewer>(RESPONSE_FIELDS[0]) { reader ->
                    Viewer(reader)
                }
                return Data(
                    viewer = viewer
                )
            }

            /**
             * The suppression allows the capitalised name. The mapper returned builds the same
             * Data as responseFieldMapper does.
             */
            @Suppress("FunctionName")
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }
        }
    }

    /**
     * The default __typename applies only when code constructs a Viewer directly; a Viewer read
     * from a response holds whatever type name the server sent.
     */
    data class Viewer(
        val __typename: String = "Viewer",
        val profile: Profile?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], profile?.marshaller())
        }

        companion object {
            /**
             * __typename is marked non-optional (false), which matches the !! applied to it in
             * invoke.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("profile", "profile", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Viewer {
                // !! turns a missing or null type name into a NullPointerException, so parsing
                // stops instead of producing a Viewer.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // profile stays null when the response gives null for it, and every level below it
                // is then absent too.
                val profile = reader.readObject<Profile>(RESPONSE_FIELDS[1]) { reader ->
                    Profile(reader)
                }
                return Viewer(
                    __typename = __typename,
                    profile = profile
                )
            }

            @Suppress("FunctionName")
            fun Mapper(): ResponseFieldMapper<Viewer> = ResponseFieldMapper { Viewer(it) }
        }
    }

    /**
     * Same shape as Viewer: a type name plus one optional child object.
     */
    data class Profile(
        val __typename: String = "ViewerProfile",
        val payments: Payments?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], payments?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("payments", "payments", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Profile {
                // A null __typename throws here, just as it does in Viewer.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val payments = reader.readObject<Payments>(RESPONSE_FIELDS[1]) { reader ->
                    Payments(reader)
                }
                return Profile(
                    __typename = __typename,
                    payments = payments
                )
            }

            @Suppress("FunctionName")
            fun Mapper(): ResponseFieldMapper<Profile> = ResponseFieldMapper { Profile(it) }
        }
    }

    /**
     * edges is nullable at two levels: the whole list can be null, and each entry in it can be
     * null.
     */
    data class Payments(
        val __typename: String = "PaymentsConnection",
        val edges: List<Edge?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The lambda writes nothing when the list is null. A null entry is written as a null
            // marshaller, so it keeps its position in the list.
            writer.writeList(RESPONSE_FIELDS[1], edges) { list, listItemWriter ->
              list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("edges", "edges", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Payments {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Each item is read as an Edge object, and null items come back as null, which
                // gives the List<Edge?>? type. For example, edges [ {node...}, null ] yields a
                // two-element list whose second element is null.
                val edges = reader.readList<Edge>(RESPONSE_FIELDS[1]) { listReader ->
                    listReader.readObject<Edge> { reader ->
                        Edge(reader)
                    }
                }
                return Payments(
                    __typename = __typename,
                    edges = edges
                )
            }

            @Suppress("FunctionName")
            fun Mapper(): ResponseFieldMapper<Payments> = ResponseFieldMapper { Payments(it) }
        }
    }

    /**
     * Wraps a single payment node. A null node is kept as null rather than dropping the edge.
     */
    data class Edge(
        val __typename: String = "PaymentsConnectionEdge",
        val node: Node?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], node?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("node", "node", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Edge {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Node(reader) runs only when the edge's node field holds an object.
                val node = reader.readObject<Node>(RESPONSE_FIELDS[1]) { reader ->
                    Node(reader)
                }
                return Edge(
                    __typename = __typename,
                    node = node
                )
            }

            @Suppress("FunctionName")
            fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper { Edge(it) }
        }
    }

    /**
     * id, userId and transactionId are non-null custom-scalar fields, so a response missing any of
     * them fails in invoke. The remaining seven fields may be null.
     */
    data class Node(
        val __typename: String = "Payments",
        val id: String,
        val userId: String,
        val transactionId: String,
        val paymentMethod: String?,
        val amount: String?,
        val dt: Int?,
        val status: String?,
        val weekDesc: String?,
        val weekPeriod: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The cast recovers the CustomTypeField subtype, which is lost because the descriptors
            // are stored in an array of ResponseField. The entry was created by forCustomType, so
            // the cast holds.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, userId)
            writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, transactionId)
            writer.writeString(RESPONSE_FIELDS[4], paymentMethod)
            writer.writeString(RESPONSE_FIELDS[5], amount)
            // writeInt takes the nullable Int directly, so a null dt is written as null.
            writer.writeInt(RESPONSE_FIELDS[6], dt)
            writer.writeString(RESPONSE_FIELDS[7], status)
            writer.writeString(RESPONSE_FIELDS[8], weekDesc)
            writer.writeString(RESPONSE_FIELDS[9], weekPeriod)
        }

        companion object {
            /**
             * Each index here must match the index used for the same property in both marshaller
             * and invoke. Swapping two entries would make a value be written and read under the
             * wrong name.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forCustomType("userId", "userId", null, false, CustomType.ID, null),
                ResponseField.forCustomType("transactionId", "transactionId", null, false, CustomType.ID, null),
                ResponseField.forString("paymentMethod", "paymentMethod", null, true, null),
                ResponseField.forString("amount", "amount", null, true, null),
                ResponseField.forInt("dt", "dt", null, true, null),
                ResponseField.forString("status", "status", null, true, null),
                ResponseField.forString("weekDesc", "weekDesc", null, true, null),
                ResponseField.forString("weekPeriod", "weekPeriod", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Node {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // The custom scalar is converted to a String through the scalar type adapters
                // given at parse time. The !! then rejects a null value.
                val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val userId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
                val transactionId = reader.readCustomType<String>(RESPONSE_FIELDS[3] as
                    ResponseField.CustomTypeField)!!
                val paymentMethod = reader.readString(RESPONSE_FIELDS[4])
                val amount = reader.readString(RESPONSE_FIELDS[5])
                // dt is read as a GraphQL Int and can be null.
                val dt = reader.readInt(RESPONSE_FIELDS[6])
                val status = reader.readString(RESPONSE_FIELDS[7])
                val weekDesc = reader.readString(RESPONSE_FIELDS[8])
                // All six optional values pass through unchecked, so nulls reach Node as they are.
                val weekPeriod = reader.readString(RESPONSE_FIELDS[9])
                return Node(
                    __typename = __typename,
                    id = id,
                    userId = userId,
                    transactionId = transactionId,
                    paymentMethod = paymentMethod,
                    amount = amount,
                    dt = dt,
                    status = status,
                    weekDesc = weekDesc,
                    weekPeriod = weekPeriod
                )
            }

            @Suppress("FunctionName")
            fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper { Node(it) }
        }
    }

    companion object {
        /**
         * This constant is returned by operationId() and is used when the request identifies the
         * operation without sending the query text.
         */
        const val OPERATION_ID: String =
                "dd5150db9cc9e9ecb86c89a56cd3e420ce3f4a5db5585cbd46651f57f8a7742d"

        /**
         * trimMargin strips the leading | markers and the indentation, and the minifier then
         * compacts the whitespace before the text is sent. Every field selected here has a
         * matching ResponseField entry in the classes above, and both sides must change together.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query getPayments {
          |  viewer {
          |    __typename
          |    profile {
          |      __typename
          |      payments {
          |        __typename
          |        edges {
          |          __typename
          |          node {
          |            __typename
          |            id
          |            userId
          |            transactionId
          |            paymentMethod
          |            amount
          |            dt
          |            status
          |            weekDesc
          |            weekPeriod
          |          }
          |        }
          |      }
          |    }
          |  }
          |}
          """.trimMargin()
        )

        /**
         * Returns "getPayments", matching the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
                    override fun name(): String = "getPayments"
                }
    }
}

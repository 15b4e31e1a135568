/*
 * Defines one GraphQL mutation that sends an AddFreeCoinsMutationInput and reads back the viewer's
 * profile coin state. The request side exposes the input as the single variable "input" and
 * composes the request body through OperationRequestBodyComposer. On the response side, each parse
 * overload funnels into SimpleOperationResponseParser, which walks the nested types from Data to
 * AddFreeCoins, then Viewer, then Profile through their invoke readers. Each nested type also has
 * a marshaller that writes the same fields back, in the same order as its RESPONSE_FIELDS table.
 */
package co.prirara.lulo

import co.prirara.lulo.type.AddFreeCoinsMutationInput
import co.prirara.lulo.type.CustomType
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
import kotlin.jvm.Transient
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashing of the operation depend only on input, because variables is declared in the
 * body rather than the constructor.
 */
data class AddFreeCoinsMutation(val input: AddFreeCoinsMutationInput) : Mutation<AddFreeCoinsMutation.Data, AddFreeCoinsMutation.Data, Operation.Variables> {

    /**
     * The variables object is excluded from Java serialization. It is an anonymous object that
     * closes over input, so it can always be rebuilt from input.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The map key must stay "input", because the query document declares the variable as
        // $input.
        override fun valueMap(): Map<String, Any?> = mapOf("input" to input)

        override fun marshaller(): InputFieldMarshaller {
            // Delegates the field encoding to the input type's own marshaller and nests the result
            // under the "input" key.
            return InputFieldMarshaller { writer ->
                writer.writeObject("input", input.marshaller())
            }
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Roots response mapping at Data.invoke, which recurses through AddFreeCoins, Viewer and
     * Profile.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke<Data> { responseReader ->
            Data.invoke(responseReader)
        }
    }

    /**
     * All the other parse overloads end here. The parser reads the JSON body and builds Data
     * through responseFieldMapper.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Writes the bytes into a fresh okio Buffer so the BufferedSource overload can handle them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Always sends the full query text with automatic persisted queries turned off. Only the
     * scalar adapters can vary in this overload.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
                operation = this,
                autoPersistQueries = false,
                withQueryDocument = true,
                scalarTypeAdapters = scalarTypeAdapters
        )
    }

    /**
     * Produces the same result as the overload above when it is given ScalarTypeAdapters.DEFAULT.
     */
    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(
                operation = this,
                autoPersistQueries = false,
                withQueryDocument = true,
                scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )
    }

    /**
     * The only overload that lets the caller turn on persisted queries or leave out the query
     * text.
     */
    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
                operation = this,
                autoPersistQueries = autoPersistQueries,
                withQueryDocument = withQueryDocument,
                scalarTypeAdapters = scalarTypeAdapters
        )
    }

    /**
     * Returns the fixed OPERATION_ID constant from the companion object.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Identity, because this operation's wrapped data type and its Data type are the same class.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * __typename defaults to the schema type name. Any value read from a response replaces that
     * default.
     */
    data class Profile(
            val __typename: String = "ViewerProfile",
            val id: String?,
            val coins: Int,
            val freeCoinsUsed: Boolean
    ) {
        /**
         * Writes the fields in RESPONSE_FIELDS order, which is also the order invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS.get(0), __typename)
                // The cast is needed because writeCustom accepts only a CustomTypeField, and index
                // 1 was built with forCustomType.
                writer.writeCustom(RESPONSE_FIELDS.get(1) as ResponseField.CustomTypeField, id)
                writer.writeInt(RESPONSE_FIELDS.get(2), coins)
                writer.writeBoolean(RESPONSE_FIELDS.get(3), freeCoinsUsed)
            }
        }

        companion object {
            /**
             * The fourth argument marks whether a field is optional. Only id is optional here,
             * which is why id is the only nullable Profile property.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                    ResponseField.forInt("coins", "coins", null, false, null),
                    ResponseField.forBoolean("freeCoinsUsed", "freeCoinsUsed", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Profile {
                // The !! on a required field throws a NullPointerException if the response lacks
                // it or holds null. For example, a missing coins value fails the whole parse.
                val __typename = reader.readString(RESPONSE_FIELDS.get(0))!!
                // id is the optional custom ID scalar, read as a String, so a null here is kept
                // rather than rejected.
                val id = reader.readCustomType<String>(RESPONSE_FIELDS.get(1) as ResponseField.CustomTypeField) as String?
                val coins = reader.readInt(RESPONSE_FIELDS.get(2))!!
                val freeCoinsUsed = reader.readBoolean(RESPONSE_FIELDS.get(3))!!
                return Profile(
                        __typename = __typename,
                        id = id,
                        coins = coins,
                        freeCoinsUsed = freeCoinsUsed
                )
            }

            /**
             * Wraps invoke as a ResponseFieldMapper so Profile can be mapped on its own, outside
             * Viewer.
             */
            fun Mapper(): ResponseFieldMapper<Profile> {
                return ResponseFieldMapper.invoke<Profile> { responseReader ->
                    Profile.invoke(
                            reader = responseReader
                    )
                }
            }
        }
    }

    /**
     * profile is nullable to match its optional flag in RESPONSE_FIELDS.
     */
    data class Viewer(
            val __typename: String = "Viewer",
            val profile: Profile?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS.get(0), __typename)
                // A null profile passes a null marshaller, which writes the profile field as null
                // instead of skipping it.
                writer.writeObject(RESPONSE_FIELDS.get(1), profile?.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("profile", "profile", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Viewer {
                val __typename = reader.readString(RESPONSE_FIELDS.get(0))!!
                // The lambda is handed the nested reader for the profile sub-object and builds a
                // Profile from it.
                val profile = reader.readObject<Profile>(RESPONSE_FIELDS.get(1)) { reader ->
                                        Profile.invoke(
                                                reader = reader
                                        )
                                }
                return Viewer(
                        __typename = __typename,
                        profile = profile
                )
            }

            fun Mapper(): ResponseFieldMapper<Viewer> {
                return ResponseFieldMapper.invoke<Viewer> { responseReader ->
                    Viewer.invoke(
                            reader = responseReader
                    )
                }
            }
        }
    }

    /**
     * The payload object returned by the mutation field. viewer is optional, so it may be null.
     */
    data class AddFreeCoins(
            val __typename: String = "AddFreeCoinsMutation",
            val viewer: Viewer?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS.get(0), __typename)
                writer.writeObject(RESPONSE_FIELDS.get(1), viewer?.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("viewer", "viewer", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): AddFreeCoins {
                val __typename = reader.readString(RESPONSE_FIELDS.get(0))!!
                // Reads the viewer sub-object through the same nested pattern that Viewer uses for
                // profile.
                val viewer = reader.readObject<Viewer>(RESPONSE_FIELDS.get(1)) { reader ->
                                        Viewer.invoke(
                                                reader = reader
                                        )
                                }
                return AddFreeCoins(
                        __typename = __typename,
                        viewer = viewer
                )
            }

            fun Mapper(): ResponseFieldMapper<AddFreeCoins> {
                return ResponseFieldMapper.invoke<AddFreeCoins> { responseReader ->
                    AddFreeCoins.invoke(
                            reader = responseReader
                    )
                }
            }
        }
    }

    /**
     * The top-level response object. Its single property is nullable because the root field is
     * marked optional.
     */
    data class Data(val addFreeCoins: AddFreeCoins?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS.get(0), addFreeCoins?.marshaller())
            }
        }

        companion object {
            /**
             * The response key is the capitalized "AddFreeCoins", as in the query document. The
             * argument map records that the input argument refers to the operation variable named
             * input, not a literal value.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("AddFreeCoins", "AddFreeCoins", mapOf<String, Any?>("input" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "input")), true, null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                // If the root field is null, addFreeCoins is null and no nested readers run.
                val addFreeCoins = reader.readObject<AddFreeCoins>(RESPONSE_FIELDS.get(0)) { reader ->
                                        AddFreeCoins.invoke(
                                                reader = reader
                                        )
                                }
                return Data(
                        addFreeCoins = addFreeCoins
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper.invoke<Data> { responseReader ->
                    Data.invoke(
                            reader = responseReader
                    )
                }
            }
        }
    }

    companion object {
        /**
         * A constant string that operationId() returns unchanged.
         */
        const val OPERATION_ID: String = "ea317c5f04d9ac6880867667197b18df6e7775828d56f0b1bf76914e873082c2"

        /**
         * The escaped \$ keeps Kotlin from treating $input as string interpolation. Field names in
         * this text must match the names in every RESPONSE_FIELDS table, or the readers will not
         * find their values.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation addFreeCoins(\$input: AddFreeCoinsMutationInput!) {\n  AddFreeCoins(input: \$input) {\n    __typename\n    viewer {\n      __typename\n      profile {\n        __typename\n        id\n        coins\n        freeCoinsUsed\n      }\n    }\n  }\n}")

        /**
         * Returns "addFreeCoins", which matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "addFreeCoins"
        }
    }
}

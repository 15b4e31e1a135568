/*
 * Wraps one GraphQL mutation for the Apollo runtime. It carries the input object as the only
 * variable, supplies the minified query text, a fixed id and the operation name, and turns
 * response bytes back into nested data classes. Sending starts at composeRequestBody, which hands
 * this object to OperationRequestBodyComposer. Every parse overload ends in
 * SimpleOperationResponseParser, which builds Data, then RemoveInstallation, then each Error. Each
 * nested class pairs a reader-based invoke with a marshaller that uses the same RESPONSE_FIELDS in
 * the same order, so reading and writing stay in step.
 */
package co.prirara.lulo

import co.prirara.lulo.type.RemoveInstallationMutationInput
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class RemoveInstallationMutation(val input: RemoveInstallationMutationInput) : Mutation<RemoveInstallationMutation.Data, RemoveInstallationMutation.Data, Operation.Variables> {

@Transient
private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
        // The key must match the $input variable declared in QUERY_DOCUMENT, or the server
        // receives no value for it.
        put("input", input)
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            writer.writeObject("input", input.marshaller())
        }
    }
}

override fun queryDocument(): String = QUERY_DOCUMENT

override fun variables() = variables

override fun name(): OperationName = OPERATION_NAME

override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

/**
 * Passing this lets the parser reach responseFieldMapper, so the JSON data object is read into
 * Data.
 */
override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
  SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

/**
 * Wraps the bytes in an okio Buffer so they can reuse the BufferedSource path above.
 */
override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
  parse(Buffer().write(byteString), scalarTypeAdapters)

override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

/**
 * The positional flags mean autoPersistQueries = false and withQueryDocument = true, following the
 * parameter order of the three-argument overload below.
 */
override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
  OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

override fun composeRequestBody(
  autoPersistQueries: Boolean,
  withQueryDocument: Boolean,
  scalarTypeAdapters: ScalarTypeAdapters
): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

override fun operationId(): String = OPERATION_ID

/**
 * Data serves as both the raw and the wrapped type, so no conversion is needed.
 */
override fun wrapData(data: Data?): Data? = data

data class Data(
  val removeInstallation: RemoveInstallation?
) : Operation.Data {
  override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
      writer.writeObject(RESPONSE_FIELDS[0], removeInstallation?.marshaller())
    }
  }

  companion object {
    /**
     * The argument map binds the field's input argument to the operation variable named input
     * rather than to a literal. The true flag marks the field as optional, matching the nullable
     * removeInstallation.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forObject("removeInstallation", "removeInstallation", mapOf<String, Any>(
        "input" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "input"
          )
        ),
      true, null)
    )

    operator fun invoke(reader: ResponseReader): Data = reader.run {
      Data(removeInstallation = readObject<RemoveInstallation>(RESPONSE_FIELDS[0]) {
        RemoveInstallation(it)
      }
      )
    }

    fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
      override fun map(responseReader: ResponseReader): Data = Data(responseReader)
    }
  }
}

/**
 * The __typename default applies only to direct construction; invoke always passes the value read
 * from the response.
 */
data class RemoveInstallation(
  val __typename: String = "RemoveInstallationMutation",
  val errors: List<Error?>?
) {
  fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null list is written as null. Null entries inside it are written as null objects through
      // it?.marshaller().
      writer.writeList(RESPONSE_FIELDS[1], errors) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
    }
  }

  companion object {
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forList("errors", "errors", null, true, null)
    )

    operator fun invoke(reader: ResponseReader): RemoveInstallation = reader.run {
      // The field list declares __typename as required, so a missing value throws
      // NullPointerException here instead of yielding a partial object.
      RemoveInstallation(__typename = readString(RESPONSE_FIELDS[0])!!,
      errors = readList(RESPONSE_FIELDS[1]) { it.readObject<Error> {
        Error(it)
      }
      }
      )
    }

    fun Mapper(): ResponseFieldMapper<RemoveInstallation> = object : ResponseFieldMapper<RemoveInstallation> {
      override fun map(responseReader: ResponseReader): RemoveInstallation = RemoveInstallation(responseReader)
    }
  }
}

data class Error(
  val __typename: String = "MutationError",
  val key: String?,
  val message: String?
) {
  fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], key)
      writer.writeString(RESPONSE_FIELDS[2], message)
    }
  }

  companion object {
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("key", "key", null, true, null),
      ResponseField.forString("message", "message", null, true, null)
    )

    /**
     * Only __typename is forced non-null; key and message pass through as null when absent.
     */
    operator fun invoke(reader: ResponseReader): Error = reader.run {
      Error(__typename = readString(RESPONSE_FIELDS[0])!!,
      key = readString(RESPONSE_FIELDS[1]),
      message = readString(RESPONSE_FIELDS[2])
      )
    }

    fun Mapper(): ResponseFieldMapper<Error> = object : ResponseFieldMapper<Error> {
      override fun map(responseReader: ResponseReader): Error = Error(responseReader)
    }
  }
}

companion object {
  /**
   * Returned by operationId; the three composeRequestBody overloads pass this object to
   * OperationRequestBodyComposer, which can read it there.
   */
  const val OPERATION_ID: String =
      "2224ada1b4d9f58c2b2b98eb1a4db6e4ea0070a3dab0b67c946c9e3319295b47"

  /**
   * ${'$'} puts a literal dollar sign into the raw string. trimMargin strips the leading |
   * margins, and minify then collapses the layout before the text is stored once per class.
   */
  val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
    """
    |mutation removeInstallation(${'$'}input: RemoveInstallationMutationInput!) {
    |  removeInstallation(input: ${'$'}input) {
    |    __typename
    |    errors {
    |      __typename
    |      key
    |      message
    |    }
    |  }
    |}
    """.trimMargin()
  )

  /**
   * Returned by name(), and it matches the operation name written in QUERY_DOCUMENT.
   */
  val OPERATION_NAME: OperationName = object : OperationName {
    override fun name(): String = "removeInstallation"
  }
}
}

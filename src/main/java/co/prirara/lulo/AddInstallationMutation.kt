/*
 * Wraps the GraphQL mutation addInstallation for the Apollo runtime: it holds the caller's input,
 * builds the request body from the query document and variables, and turns the JSON response back
 * into nested Kotlin objects. Parsing runs from parse() through SimpleOperationResponseParser into
 * responseFieldMapper(). That mapper builds Data, which reads one AddInstallation, which reads a
 * list of Error objects. Each nested class keeps a RESPONSE_FIELDS array that its reader and its
 * marshaller both index by position, so the array order, the reads and the writes must stay in
 * step.
 */
package co.prirara.lulo

import co.prirara.lulo.type.AddInstallationMutationInput
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.ScalarTypeAdapters.Companion.DEFAULT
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
 * Equality, hashCode and copy use only input, because variables is declared in the class body
 * rather than in the constructor.
 */
data class AddInstallationMutation(
  val input: AddInstallationMutationInput
) : Mutation<AddInstallationMutation.Data, AddInstallationMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * The parser calls this mapper with a reader positioned at the response's data object, and
   * Data.invoke does the field-by-field reading.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
      responseReader: ResponseReader -> Data(responseReader) }

  override fun name(): OperationName = OPERATION_NAME

  override fun parse(source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into a new okio Buffer, so both input forms go through the same parser
   * path.
   */
  override fun parse(
    byteString: ByteString,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Overloads without adapters fall back to DEFAULT, which handles only built-in scalars.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, DEFAULT)

  /**
   * Sends the full query text and no persisted-query hash. The three-argument overload below lets
   * callers change either choice.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = DEFAULT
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

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
      override fun valueMap(): Map<String, Any> {
        val result = mutableMapOf<String, Any>()
        // The key "input" must match the $input variable in QUERY_DOCUMENT and the variableName in
        // Data's field arguments.
        result["input"] = input
        return result
  }

      override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller {
          writer ->
          writer.writeObject("input", input.marshaller())
        }
      }
  }

  data class Data(
    val addInstallation: AddInstallation?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        writer ->
        writer.writeObject(RESPONSE_FIELDS[0], this@Data.addInstallation?.marshaller())
      }
    }

    companion object {
      /**
       * The argument map tells the runtime that the field's input argument comes from the variable
       * named input. The true flag marks the field as nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("addInstallation", "addInstallation", mapOf(
              "input" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "input"
              )
          ), true, null)
        )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val addInstallation = readObject<AddInstallation>(RESPONSE_FIELDS[0]) { reader ->
            AddInstallation(reader) }
        Data(
          addInstallation = addInstallation
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The __typename default only applies when constructing by hand, because invoke always passes
   * the value it reads.
   */
  data class AddInstallation(
    val __typename: String = "AddInstallationMutation",
    val errors: List<Error?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AddInstallation.__typename)
      // Null list items are kept as null entries, so the positions of errors survive a round trip.
      writer.writeList(RESPONSE_FIELDS[1], this@AddInstallation.errors) {
        list, listItemWriter ->
        list?.forEach { value ->
          if (value == null) listItemWriter.writeObject(null) else listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("errors", "errors", null, true, null)
        )

      operator fun invoke(reader: ResponseReader): AddInstallation = reader.run {
        // __typename is declared non-optional, so a missing value makes !! throw a
        // NullPointerException instead of building a partial object.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Each list element is read as an Error object, and the element type stays nullable to
        // match the marshaller.
        val errors = readList<Error>(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject<Error> { reader ->
            Error(reader) } }
        AddInstallation(
          __typename = __typename,
          errors = errors
        )
      }

      fun Mapper(): ResponseFieldMapper<AddInstallation> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Error(
    val __typename: String = "MutationError",
    val key: String?,
    val message: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Error.__typename)
      // key and message may be null, and writeString passes the null through.
      writer.writeString(RESPONSE_FIELDS[1], this@Error.key)
      writer.writeString(RESPONSE_FIELDS[2], this@Error.message)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("key", "key", null, true, null),
          ResponseField.forString("message", "message", null, true, null)
        )

      operator fun invoke(reader: ResponseReader): Error = reader.run {
        // Reads follow RESPONSE_FIELDS order, the same order the marshaller uses to write.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val key = readString(RESPONSE_FIELDS[1])
        val message = readString(RESPONSE_FIELDS[2])
        Error(
          __typename = __typename, 
          key = key, 
          message = message
        )
      }

      fun Mapper(): ResponseFieldMapper<Error> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * Returned unchanged by operationId() to identify this operation.
     */
    const val OPERATION_ID: String =
        "53e7b2b9e55784a4ee4c413dfa15ee7e8e59e28e5666aac22954063d34f58388"

    /**
     * Minification happens once, when the companion object initializes. ${'$'} inserts a literal
     * dollar sign, and trimMargin removes the leading pipe prefixes.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation addInstallation(${'$'}input: AddInstallationMutationInput!) {
      |  addInstallation(input: ${'$'}input) {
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
     * This name must match the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "addInstallation"
      }
    }
  }
}

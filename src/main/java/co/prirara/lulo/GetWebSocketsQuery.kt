/*
 * Defines one GraphQL query for the Apollo client that takes a connection id and asks for the
 * viewer's web socket id and a token. The query object supplies the minified document, its
 * variables and the request body. A response is parsed by SimpleOperationResponseParser, which
 * calls responseFieldMapper and so builds Data, then Viewer, then WebSockets. Each of these reads
 * its fields by index from its own RESPONSE_FIELDS array. The marshaller methods walk the same
 * arrays in the same order to write the objects back out.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
import kotlin.jvm.Transient

/**
 * Two queries with the same connectionId are equal, because this is a data class and that is its
 * only constructor property.
 */
data class GetWebSocketsQuery(
  val connectionId: kotlin.String
) : Query<GetWebSocketsQuery.Data, GetWebSocketsQuery.Data, Operation.Variables> {
  override fun queryDocument(): kotlin.String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Transient keeps this anonymous object out of Java serialization. Both of its methods read
   * connectionId from the enclosing query, so they always match the constructor value.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key must match the $connectionId name in QUERY_DOCUMENT. A new map is built on each
    // call.
    override fun valueMap(): Map<kotlin.String, Any?> = mutableMapOf<kotlin.String, Any?>().apply {
        put("connectionId", connectionId)
      }

    // This writes the same single variable that valueMap exposes, as a string, when the request
    // body is composed.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
        writer -> writer.writeString("connectionId", connectionId)
      }
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
      reader -> Data(reader)
    }

  override fun variables(): Operation.Variables = variables

  /**
   * The parser reads the JSON body and maps its data object through responseFieldMapper.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into a fresh okio Buffer so the BufferedSource overload can do the
   * parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * This sends the full query text and turns off automatic persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Only this overload lets the caller drop the query text or turn on persisted queries, which
   * rely on OPERATION_ID.
   */
  override fun composeRequestBody(
    autoPersistQueries: kotlin.Boolean,
    withQueryDocument: kotlin.Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * This is the identity, because the operation's data type and its wrapped type are both Data.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun operationId(): kotlin.String = OPERATION_ID

  data class Data(
    val viewer: Viewer?
  ) : Operation.Data {
    /**
     * If viewer is null, the viewer field is written as null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], viewer?.marshaller())
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("viewer", "viewer", null, true, null)
        )

      /**
       * readObject returns null when the viewer is null, and skips the Viewer lambda in that case.
       */
      operator fun invoke(reader: ResponseReader): GetWebSocketsQuery.Data = reader.run {
          GetWebSocketsQuery.Data(
              viewer = readObject<Viewer>(RESPONSE_FIELDS[0]) { reader ->
                Viewer(reader)
              }
          )
        }

      fun Mapper() = ResponseFieldMapper { reader -> GetWebSocketsQuery.Data(reader) }
    }
  }

  data class Viewer(
    val __typename: kotlin.String = "Viewer",
    val webSockets: WebSockets?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], webSockets?.marshaller())
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("webSockets", "webSockets", null, true, null)
        )

      operator fun invoke(reader: ResponseReader): Viewer = reader.run {
          Viewer(
              __typename = readString(RESPONSE_FIELDS[0])!!,
              webSockets = readObject<WebSockets>(RESPONSE_FIELDS[1]) { reader ->
                WebSockets(reader)
              }
          )
        }

      fun Mapper() = ResponseFieldMapper { reader -> GetWebSocketsQuery.Viewer(reader) }
    }
  }

  data class WebSockets(
    val __typename: kotlin.String = "WebSockets",
    val luloSocketId: kotlin.String,
    val token: kotlin.String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], luloSocketId)
        writer.writeString(RESPONSE_FIELDS[2], token)
      }

    companion object {
      /**
       * The token field holds an argument map with a Variable entry. The argument is resolved
       * against this operation's variables when the field is read or cached.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("luloSocketId", "luloSocketId", null, false, null),
          ResponseField.forString("token", "token", mapOf<kotlin.String, Any?>(
              "connectionId" to mapOf<kotlin.String, Any?>(
                  "kind" to "Variable",
                  "variableName" to "connectionId"
                )
            ), false, null)
        )

      /**
       * All three fields are required, so a null for any one of them makes !! throw during
       * parsing.
       */
      operator fun invoke(reader: ResponseReader): WebSockets = reader.run {
          WebSockets(
              __typename = readString(RESPONSE_FIELDS[0])!!,
              luloSocketId = readString(RESPONSE_FIELDS[1])!!,
              token = readString(RESPONSE_FIELDS[2])!!
          )
        }

      fun Mapper() = ResponseFieldMapper { reader -> GetWebSocketsQuery.WebSockets(reader) }
    }
  }

  companion object {
    /**
     * operationId() returns this value, and it is what identifies the document when persisted
     * queries are used.
     */
    const val OPERATION_ID: kotlin.String =
        "74716a0063a2eb1c46bcce0cc043fdbae14ae4b4512f167a921ffab3fc9f6c01"

    /**
     * Writing ${'$'} puts a literal dollar sign into the raw string without starting a Kotlin
     * template. Minify then shrinks the whitespace of the trimmed text.
     */
    val QUERY_DOCUMENT: kotlin.String = QueryDocumentMinifier.minify(
          """
          |query getWebSockets(${'$'}connectionId: String!) {
          |  viewer {
          |    __typename
          |    webSockets {
          |      __typename
          |      luloSocketId
          |      token(connectionId: ${'$'}connectionId)
          |    }
          |  }
          |}
          """.trimMargin()
        )

    /**
     * The name returned here matches the operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): kotlin.String = "getWebSockets"
    }
  }
}

/*
 * Builds a GraphQL query that asks for the viewer's statistic, optionally narrowed by a list of
 * ids, and turns the JSON reply into typed Kotlin objects. GetStatisticsQuery holds the ids input.
 * Its variables object puts those ids into the request, while queryDocument and composeRequestBody
 * supply the text and body sent to the server. On the way back, parse hands the bytes to
 * SimpleOperationResponseParser, which uses responseFieldMapper; each companion invoke then reads
 * its fields by index from its RESPONSE_FIELDS array. The marshaller methods walk the same arrays
 * to write objects back out, so each array, reader and writer must stay aligned index by index.
 */
package co.prirara.lulo

import co.prirara.lulo.type.CustomType
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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

/**
 * The default Input.absent() leaves the ids variable out of the request entirely. An Input that is
 * defined but holds null still sends ids, with a null value.
 */
data class GetStatisticsQuery(
  val ids: Input<List<String>> = Input.absent()
) : Query<GetStatisticsQuery.Data, GetStatisticsQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
      // Returns an empty map when ids is absent, otherwise a one-entry map; for example ids of
      // ["a","b"] gives {"ids": ["a","b"]}.
      override fun valueMap(): Map<String, Any?> {
        val result = mutableMapOf<String, Any?>()
        if (ids.defined) {
          result["ids"] = ids.value
        }
        return result
      }

      // Writes the same variable as a list. If ids is defined but null, the let yields null, and
      // writeList receives no list writer.
      override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        if (ids.defined) {
          writer.writeList("ids", ids.value?.let { value
              ->
            object : InputFieldWriter.ListWriter {
              override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
                  // Each element is written as the CustomType.ID scalar, so the ScalarTypeAdapters
                  // given to composeRequestBody decide how it is encoded.
                  for (item in value) {
                    listItemWriter.writeCustom(CustomType.ID,
                        item as kotlin.String)
                  }
              }
            }
          })
        }
      }
    }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The response parser calls this mapper to build the root Data from the top-level reader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { responseReader -> Data(responseReader) }

  /**
   * The ByteString overloads wrap their bytes in an okio Buffer and delegate here. The overloads
   * without adapters pass ScalarTypeAdapters.DEFAULT, so no custom scalar adapters apply on those
   * paths.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<GetStatisticsQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<GetStatisticsQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<GetStatisticsQuery.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<GetStatisticsQuery.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both short overloads fix autoPersistQueries to false and withQueryDocument to true, so the
   * full query text goes into every body they build.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Returns the same literal as OPERATION_ID, and the two must be kept identical by hand.
   */
  override fun operationId(): String = "8dbdb4a7fd9604ed23341903771e73ae1594975b51a7b14417b8b3220d18ee44"

  /**
   * The query's data type and its wrapped type are both Data, so the value passes through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * viewer is nullable, and its response field is flagged optional, so a null viewer in the reply
   * parses to Data(null).
   */
  data class Data(
    val viewer: Viewer?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer
        ->
      writer.writeObject(RESPONSE_FIELDS[0], viewer?.marshaller())
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("viewer", "viewer", null, true, null)
      )

      /**
       * readObject opens a nested reader on the viewer object and builds a Viewer from it.
       */
      operator fun invoke(reader: ResponseReader): GetStatisticsQuery.Data =
          reader.run {
          Data(
              viewer = readObject<Viewer>(RESPONSE_FIELDS[0]) { reader ->
              Viewer(reader)
            }
          )
        }
    }
  }

  /**
   * The "Viewer" default applies only when code constructs a Viewer directly; parsing always takes
   * __typename from the reply.
   */
  data class Viewer(
    val __typename: String = "Viewer",
    val statistic: Statistic?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], statistic?.marshaller())
    }

    companion object {
      /**
       * The statistic field's arguments map binds modelIds to the query variable ids, so this
       * field description refers to the same argument the query text passes.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("statistic", "statistic", mapOf<String, Any?>(
            "modelIds" to mapOf<String, Any?>(
                "kind" to "Variable",
                "variableName" to "ids"
            )
        ), true, null)
      )

      operator fun invoke(reader: ResponseReader): GetStatisticsQuery.Viewer =
          reader.run {
          // The !! makes a missing __typename throw NullPointerException, in line with that field
          // being flagged non-optional.
          Viewer(
              __typename = readString(RESPONSE_FIELDS[0])!!,
              statistic = readObject<Statistic>(RESPONSE_FIELDS[1]) { reader ->
              Statistic(reader)
            }
          )
        }
    }
  }

  /**
   * All seven counters are non-nullable Ints, and their order here has to match RESPONSE_FIELDS
   * indices 1 to 7.
   */
  data class Statistic(
    val __typename: String = "Statistic",
    val callsTotalTimeOfCalls: Int,
    val callsTotalTimeOfOutgoingCalls: Int,
    val callsTotalTimeOfIncomingCalls: Int,
    val coinsTotalAmount: Int,
    val coinsEarnedByCalls: Int,
    val coinsEarnedByGifts: Int,
    val coinsEarnedByTips: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], callsTotalTimeOfCalls)
      writer.writeInt(RESPONSE_FIELDS[2], callsTotalTimeOfOutgoingCalls)
      writer.writeInt(RESPONSE_FIELDS[3], callsTotalTimeOfIncomingCalls)
      writer.writeInt(RESPONSE_FIELDS[4], coinsTotalAmount)
      writer.writeInt(RESPONSE_FIELDS[5], coinsEarnedByCalls)
      writer.writeInt(RESPONSE_FIELDS[6], coinsEarnedByGifts)
      writer.writeInt(RESPONSE_FIELDS[7], coinsEarnedByTips)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("callsTotalTimeOfCalls", "callsTotalTimeOfCalls", null, false, null),
        ResponseField.forInt("callsTotalTimeOfOutgoingCalls", "callsTotalTimeOfOutgoingCalls",
            null, false, null),
        ResponseField.forInt("callsTotalTimeOfIncomingCalls", "callsTotalTimeOfIncomingCalls",
            null, false, null),
        ResponseField.forInt("coinsTotalAmount", "coinsTotalAmount", null, false, null),
        ResponseField.forInt("coinsEarnedByCalls", "coinsEarnedByCalls", null, false, null),
        ResponseField.forInt("coinsEarnedByGifts", "coinsEarnedByGifts", null, false, null),
        ResponseField.forInt("coinsEarnedByTips", "coinsEarnedByTips", null, false, null)
      )

      /**
       * Every readInt is forced with !!, so one null or missing counter makes the whole parse
       * throw instead of defaulting to zero.
       */
      operator fun invoke(reader: ResponseReader): GetStatisticsQuery.Statistic =
          reader.run {
          Statistic(
              __typename = readString(RESPONSE_FIELDS[0])!!,
              callsTotalTimeOfCalls = readInt(RESPONSE_FIELDS[1])!!,
              callsTotalTimeOfOutgoingCalls = readInt(RESPONSE_FIELDS[2])!!,
              callsTotalTimeOfIncomingCalls = readInt(RESPONSE_FIELDS[3])!!,
              coinsTotalAmount = readInt(RESPONSE_FIELDS[4])!!,
              coinsEarnedByCalls = readInt(RESPONSE_FIELDS[5])!!,
              coinsEarnedByGifts = readInt(RESPONSE_FIELDS[6])!!,
              coinsEarnedByTips = readInt(RESPONSE_FIELDS[7])!!
          )
        }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "8dbdb4a7fd9604ed23341903771e73ae1594975b51a7b14417b8b3220d18ee44"

    /**
     * trimMargin strips the leading "|" markers, and ${'$'} yields a literal $ so that $ids is not
     * read as a Kotlin template; minify then compacts the whitespace. The selected fields must
     * match the RESPONSE_FIELDS arrays above.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
      |query getStatistics(${'$'}ids: [ID!]) {
      |  viewer {
      |    __typename
      |    statistic(modelIds: ${'$'}ids) {
      |      __typename
      |      callsTotalTimeOfCalls
      |      callsTotalTimeOfOutgoingCalls
      |      callsTotalTimeOfIncomingCalls
      |      coinsTotalAmount
      |      coinsEarnedByCalls
      |      coinsEarnedByGifts
      |      coinsEarnedByTips
      |    }
      |  }
      |}
      """.trimMargin())

    /**
     * The returned name has to equal the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getStatistics"
    }
  }
}

package co.prirara.lulo

import co.prirara.lulo.type.CustomType
import co.prirara.lulo.type.EndCallInput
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
import java.util.LinkedHashMap

data class EndCallMutation(val input: EndCallInput, val callId: String) : Mutation<EndCallMutation.Data, EndCallMutation.Data, Operation.Variables> {
  /**
   * Transient keeps the anonymous variables object out of Java serialization; equals, hashCode and
   * toString of the data class cover only input and callId.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val map = LinkedHashMap<String, Any?>()
      // Both variables are always put in the map, in declaration order, so the map has exactly two
      // entries; callId is used only by the nested call(id:) selection, not by EndCall itself.
      map["input"] = this@EndCallMutation.input
      map["callId"] = this@EndCallMutation.callId
      return map
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeObject("input", this@EndCallMutation.input.marshaller())
      // callId is written through the ID custom scalar, so the ScalarTypeAdapters passed at
      // compose time decide how the string is encoded.
      writer.writeCustom("callId", CustomType.ID, this@EndCallMutation.callId)
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * A ByteString is copied into a fresh okio Buffer so both parse paths share the BufferedSource
   * overload.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Without explicit adapters the default set is used, so custom scalars such as ID fall back to
   * the library's built-in handling.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Defaults to sending the full document with no persisted-query id, same as the no-argument
   * overload but with caller-supplied scalar adapters.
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
   * Data is both the response type and the wrapped type, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Error(
    val __typename: String = "MutationError",
    val key: String?,
    val message: String?
  ) {
    /**
     * Writes fields in the same order as RESPONSE_FIELDS, so a round trip through invoke restores
     * an equal Error.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], key)
          writer.writeString(RESPONSE_FIELDS[2], message)
      }

    companion object {
      /**
       * Field order matters: marshaller and invoke index this array by position, so reordering
       * entries swaps which value is read or written.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("key", "key", null, true, null),
          ResponseField.forString("message", "message", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Error {
        // __typename is declared non-null in RESPONSE_FIELDS, so a missing value here throws a
        // NullPointerException instead of yielding an Error; key and message may be null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val key = reader.readString(RESPONSE_FIELDS[1])
        val message = reader.readString(RESPONSE_FIELDS[2])
        return Error(__typename, key, message)
      }

      /**
       * Each call builds a new mapper that delegates to invoke; it holds no state.
       */
      fun Mapper(): ResponseFieldMapper<Error> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  data class City(
    val __typename: String = "City",
    val countryName: String?
  ) {
    /**
     * Mirrors invoke, field for field, so City survives a write and read unchanged.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], countryName)
      }

    companion object {
      /**
       * Indexed by position in marshaller and invoke; the nullability flag here must agree with
       * the Kotlin property types below.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("countryName", "countryName", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): City {
        // Same rule as in Error: __typename is required and fails fast when absent, while
        // countryName is nullable and passes through as null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val countryName = reader.readString(RESPONSE_FIELDS[1])
        return City(__typename, countryName)
      }

      fun Mapper(): ResponseFieldMapper<City> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  companion object {
    /**
     * Sent as the persisted-query id when composeRequestBody is called with autoPersistQueries
     * true; it must match the document the server has stored for this operation, so any edit to
     * QUERY_DOCUMENT needs a matching id.
     */
    const val OPERATION_ID: String =
        "b83aeb23a5483f4ff24e0e5a4cf41299bde7ecd6cad8a9a35e7f944ad42c8140"

    /**
     * The minifier collapses whitespace of the trimmed text; the dollar signs are escaped so
     * Kotlin does not treat input and callId as string templates.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |mutation endCall(${'$'}input: EndCallInput!, ${'$'}callId: ID!) {
        |  EndCall(input: ${'$'}input) {
        |    __typename
        |    errors {
        |      __typename
        |      key
        |      message
        |    }
        |    viewer {
        |      __typename
        |      call(id: ${'$'}callId) {
        |        __typename
        |        id
        |        answered
        |        caller {
        |          __typename
        |          online
        |          id
        |          firstName
        |          fullYears
        |          sex
        |          ownWords
        |          busy
        |          city {
        |            __typename
        |            countryName
        |          }
        |          gifts {
        |            __typename
        |            id
        |            count
        |          }
        |          photos {
        |            __typename
        |            edges {
        |              __typename
        |              node {
        |                __typename
        |                id
        |                main
        |                preview: preview(size: "iphone_new_small") {
        |                  __typename
        |                  url
        |                }
        |                big: preview(size: "iphone_new_big") {
        |                  __typename
        |                  url
        |                }
        |              }
        |            }
        |          }
        |          stories
        |          viewerRelated {
        |            __typename
        |            messages(first: 500) {
        |              __typename
        |              unreadCount
        |              edges {
        |                __typename
        |                node {
        |                  __typename
        |                  id
        |                  senderId
        |                  type
        |                  text
        |                  giftId
        |                  giphyId
        |                  photo {
        |                    __typename
        |                    id
        |                    url
        |                  }
        |                  dt
        |                  viewed
        |                }
        |              }
        |            }
        |          }
        |        }
        |        recipient {
        |          __typename
        |          online
        |          id
        |          firstName
        |          fullYears
        |          sex
        |          ownWords
        |          busy
        |          city {
        |            __typename
        |            countryName
        |          }
        |          gifts {
        |            __typename
        |            id
        |            count
        |          }
        |          photos {
        |            __typename
        |            edges {
        |              __typename
        |              node {
        |                __typename
        |                id
        |                main
        |                preview: preview(size: "iphone_new_small") {
        |                  __typename
        |                  url
        |                }
        |                big: preview(size: "iphone_new_big") {
        |                  __typename
        |                  url
        |                }
        |              }
        |            }
        |          }
        |          stories
        |          viewerRelated {
        |            __typename
        |            messages(first: 500) {
        |              __typename
        |              unreadCount
        |              edges {
        |                __typename
        |                node {
        |                  __typename
        |                  id
        |                  senderId
        |                  type
        |                  text
        |                  giftId
        |                  giphyId
        |                  photo {
        |                    __typename
        |                    id
        |                    url
        |                  }
        |                  dt
        |                  viewed
        |                }
        |              }
        |            }
        |          }
        |        }
        |        coinsCaller
        |        coinsRecipient
        |        startDt
        |        endDt
        |        duration
        |        dt
        |      }
        |      profile {
        |        __typename
        |        id
        |        firstName
        |        birthdate
        |        fullYears
        |        sex
        |        ownWords
        |        lookingFor
        |        isVip
        |        isModel
        |        isAdmin
        |        isAgent
        |        coins
        |        city {
        |          __typename
        |          countryName
        |        }
        |        gifts {
        |          __typename
        |          id
        |          count
        |        }
        |        photos {
        |          __typename
        |          edges {
        |            __typename
        |            node {
        |              __typename
        |              id
        |              main
        |              preview: preview(size: "iphone_new_small") {
        |                __typename
        |                url
        |              }
        |              big: preview(size: "iphone_new_big") {
        |                __typename
        |                url
        |              }
        |            }
        |          }
        |        }
        |        stories
        |        freeCoinsUsed
        |        isPaid
        |        hoursOnlinePerWeek
        |        daysOnlinePerWeek
        |        callMinutes
        |      }
        |    }
        |  }
        |}
        """.trimMargin())

    /**
     * The name must equal the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "endCall"
    }
  }
}

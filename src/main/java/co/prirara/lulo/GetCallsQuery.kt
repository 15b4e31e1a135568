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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Query `getCalls`: the viewer's calls (up to 500), each with its caller and recipient profiles.
 */
class GetCallsQuery : Query<GetCallsQuery.Data, GetCallsQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The data type and the wrapped type are the same, so the value is returned as is.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The query takes no variables. The page sizes of 500 for calls and for messages are fixed
   * inside the document.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Every response is mapped through Data's reader constructor. Nested types are read only through
   * the mappers that Data reaches.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Without custom adapters, ScalarTypeAdapters.DEFAULT has to be able to turn the ID scalar into
   * a String, or Gift.id will not read.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same request body as above, using the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  /**
   * The only overload that lets the caller choose automatic persisted queries or omit the document
   * text.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this,
      autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  data class City(
    val __typename: String = "City",
    val countryName: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@City.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@City.countryName)
    }

    companion object {
      /**
       * The marshaller and invoke refer to these entries by position. Reordering them without
       * updating the indices would read or write the wrong field. The fourth argument is the
       * nullability flag: false for __typename, true for countryName.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("countryName", "countryName", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): City = reader.run {
        // __typename is declared non-null, so a missing value in the response throws here and
        // fails the parse.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // countryName is nullable, so a null from the server is kept as null instead of failing.
        val countryName = readString(RESPONSE_FIELDS[1])
        City(__typename, countryName)
      }

      /**
       * Builds a new mapper on each call that delegates to invoke.
       */
      fun Mapper(): ResponseFieldMapper<City> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  data class Gift(
    val __typename: String = "GiftCount",
    val id: String,
    val count: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Gift.__typename)
      // writeCustom requires the CustomTypeField subtype. The cast only succeeds because entry 1
      // was built with forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Gift.id)
      writer.writeInt(RESPONSE_FIELDS[2], this@Gift.count)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forInt("count", "count", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): Gift = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The id is read through the scalar adapter registered for CustomType.ID and taken as a
        // String. The cast is needed because the array holds it as a plain ResponseField. A null
        // id or count throws, because both are declared non-null.
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val count = readInt(RESPONSE_FIELDS[2])!!
        Gift(__typename, id, count)
      }

      fun Mapper(): ResponseFieldMapper<Gift> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Holds the "preview" alias of preview(size: "iphone_new_small") in each photo node.
   */
  data class Preview(
    val __typename: String = "PhotoPreview",
    val url: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Preview.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Preview.url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): Preview = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // url is non-null in the field table, so a photo without a small preview URL fails the
        // whole parse.
        val url = readString(RESPONSE_FIELDS[1])!!
        Preview(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<Preview> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Holds the "big" alias, which is the same preview field queried with size "iphone_new_big".
   * That is why its default __typename matches Preview's.
   */
  data class Big(
    val __typename: String = "PhotoPreview",
    val url: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Big.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Big.url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): Big = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Same rule as Preview: a null url throws.
        val url = readString(RESPONSE_FIELDS[1])!!
        Big(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<Big> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  companion object {
    /**
     * Identifies this exact query document in requests. It is a fixed literal, so it has to be
     * kept in step by hand whenever QUERY_DOCUMENT changes.
     */
    const val OPERATION_ID: String =
        "82ac77603dab6caeaf46d226d1f768e696ff6f00df0f6d6daf39af1c86d483c8"

    /**
     * trimMargin strips the "|" prefixes, then the minifier collapses the whitespace. The text
     * sent to the server is this minified form. Editing the query here changes the document that
     * OPERATION_ID has to stay paired with.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |query getCalls {
        |  viewer {
        |    __typename
        |    calls(first: 500) {
        |      __typename
        |      edges {
        |        __typename
        |        node {
        |          __typename
        |          id
        |          answered
        |          caller {
        |            __typename
        |            online
        |            id
        |            firstName
        |            fullYears
        |            sex
        |            ownWords
        |            busy
        |            city {
        |              __typename
        |              countryName
        |            }
        |            gifts {
        |              __typename
        |              id
        |              count
        |            }
        |            photos {
        |              __typename
        |              edges {
        |                __typename
        |                node {
        |                  __typename
        |                  id
        |                  main
        |                  preview: preview(size: "iphone_new_small") {
        |                    __typename
        |                    url
        |                  }
        |                  big: preview(size: "iphone_new_big") {
        |                    __typename
        |                    url
        |                  }
        |                }
        |              }
        |            }
        |            stories
        |            viewerRelated {
        |              __typename
        |              messages(first: 500) {
        |                __typename
        |                unreadCount
        |                edges {
        |                  __typename
        |                  node {
        |                    __typename
        |                    id
        |                    senderId
        |                    type
        |                    text
        |                    giftId
        |                    giphyId
        |                    photo {
        |                      __typename
        |                      id
        |                      url
        |                    }
        |                    dt
        |                    viewed
        |                  }
        |                }
        |              }
        |            }
        |          }
        |          recipient {
        |            __typename
        |            online
        |            id
        |            firstName
        |            fullYears
        |            sex
        |            ownWords
        |            busy
        |            city {
        |              __typename
        |              countryName
        |            }
        |            gifts {
        |              __typename
        |              id
        |              count
        |            }
        |            photos {
        |              __typename
        |              edges {
        |                __typename
        |                node {
        |                  __typename
        |                  id
        |                  main
        |                  preview: preview(size: "iphone_new_small") {
        |                    __typename
        |                    url
        |                  }
        |                  big: preview(size: "iphone_new_big") {
        |                    __typename
        |                    url
        |                  }
        |                }
        |              }
        |            }
        |            stories
        |            viewerRelated {
        |              __typename
        |              messages(first: 500) {
        |                __typename
        |                unreadCount
        |                edges {
        |                  __typename
        |                  node {
        |                    __typename
        |                    id
        |                    senderId
        |                    type
        |                    text
        |                    giftId
        |                    giphyId
        |                    photo {
        |                      __typename
        |                      id
        |                      url
        |                    }
        |                    dt
        |                    viewed
        |                  }
        |                }
        |              }
        |            }
        |          }
        |          coinsCaller
        |          coinsRecipient
        |          startDt
        |          endDt
        |          duration
        |          dt
        |        }
        |      }
        |    }
        |  }
        |}
        """.trimMargin("|"))

    /**
     * Must match the operation name declared in QUERY_DOCUMENT ("query getCalls").
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name() = "getCalls"
    }
  }
}

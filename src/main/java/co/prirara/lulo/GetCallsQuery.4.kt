/*
 * Describes the GetCalls GraphQL query for the Apollo client. The companion holds the query text
 * sent to the server and the operation name. The nested data classes mirror the objects the query
 * selects from the response. Each nested class pairs a RESPONSE_FIELDS array with an invoke that
 * builds the instance from a ResponseReader and a marshaller that writes it back to a
 * ResponseWriter. Reads and writes both address fields by their index into RESPONSE_FIELDS, so the
 * array order, the invoke reads and the marshaller writes must change together.
 */
package co.prirara.lulo

import co.prirara.lulo.type.CustomType
import co.prirara.lulo.type.OnlineStatusEnum
import co.prirara.lulo.type.SexEnum
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
        "PropertyName", "RemoveRedundantQualifierName")
/**
 * Data is used as both the parsed response type and the result type, so callers receive the
 * response data itself.
 */
class GetCallsQuery : Query<GetCallsQuery.Data, GetCallsQuery.Data, Operation.Variables> {

  /**
   * Holds the viewer-specific part of the caller's profile; messages is null whenever the server
   * returns null, since its field is marked optional.
   */
  data class ViewerRelated(
    val __typename: String = "UserProfileViewerRelated",
    val messages: Messages?
  ) {
    /**
     * Writes __typename and then messages at the same indexes invoke reads them from; a null
     * messages is written as a null object.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], messages?.marshaller())
      }
    }

    companion object {
      /**
       * The "first" argument of 500 must agree with messages(first: 500) in QUERY_DOCUMENT; the
       * value is kept here as the string "500".
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("messages", "messages", mapOf<String, Any>(
          "first" to "500"
        ), true, null)
      )

      /**
       * Reads __typename with a non-null assertion, so a response without it throws
       * NullPointerException; nested messages parsing is handed to Messages(reader).
       */
      operator fun invoke(reader: ResponseReader): ViewerRelated = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val messages = readObject<Messages>(RESPONSE_FIELDS[1]) { reader ->
          Messages(reader)
        }
        ViewerRelated(
          __typename = __typename,
          messages = messages
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper so the reader can build a ViewerRelated wherever a
       * mapper is required.
       */
      fun Mapper(): ResponseFieldMapper<ViewerRelated> = ResponseFieldMapper { reader ->
        ViewerRelated(reader)
      }
    }
  }

  /**
   * Matches the profile selected under the alias caller; each nullable property matches a field
   * flagged optional in RESPONSE_FIELDS, and the non-null ones are asserted when read.
   */
  data class Caller(
    val __typename: String = "UserProfile",
    val online: OnlineStatusEnum,
    val id: String,
    val firstName: String,
    val fullYears: Int?,
    val sex: SexEnum,
    val ownWords: String?,
    val busy: Boolean,
    val city: City?,
    val gifts: List<Gift?>?,
    val photos: Photos?,
    val stories: List<String?>,
    val viewerRelated: ViewerRelated?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Enums are sent as their rawValue strings, which mirrors invoke reading them back with
        // readString.
        writer.writeString(RESPONSE_FIELDS[1], online.rawValue)
        // id is the custom ID scalar, so it goes through writeCustom; the cast holds because index
        // 2 is built with forCustomType.
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[3], firstName)
        writer.writeInt(RESPONSE_FIELDS[4], fullYears)
        writer.writeString(RESPONSE_FIELDS[5], sex.rawValue)
        writer.writeString(RESPONSE_FIELDS[6], ownWords)
        writer.writeBoolean(RESPONSE_FIELDS[7], busy)
        writer.writeObject(RESPONSE_FIELDS[8], city?.marshaller())
        // A null gifts list is passed to writeList as is; null items inside the list are written
        // as null objects.
        writer.writeList(RESPONSE_FIELDS[9], gifts) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())
          }
        }
        writer.writeObject(RESPONSE_FIELDS[10], photos?.marshaller())
        writer.writeList(RESPONSE_FIELDS[11], stories) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeString(value)
          }
        }
        writer.writeObject(RESPONSE_FIELDS[12], viewerRelated?.marshaller())
      }
    }

    companion object {
      /**
       * Index positions here are shared by invoke and marshaller, and the fourth argument of each
       * entry marks the field optional, which must agree with the property's nullability.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("online", "online", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("firstName", "firstName", null, false, null),
        ResponseField.forInt("fullYears", "fullYears", null, true, null),
        ResponseField.forEnum("sex", "sex", null, false, null),
        ResponseField.forString("ownWords", "ownWords", null, true, null),
        ResponseField.forBoolean("busy", "busy", null, false, null),
        ResponseField.forObject("city", "city", null, true, null),
        ResponseField.forList("gifts", "gifts", null, true, null),
        ResponseField.forObject("photos", "photos", null, true, null),
        ResponseField.forList("stories", "stories", null, false, null),
        ResponseField.forObject("viewerRelated", "viewerRelated", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Caller = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The raw string is asserted non-null and then turned into OnlineStatusEnum through
        // safeValueOf; sex below follows the same steps with SexEnum.
        val online = readString(RESPONSE_FIELDS[1])!!.let {
            OnlineStatusEnum.safeValueOf(it)
        }
        // readCustomType uses the same cast as the marshaller; a missing id throws.
        val id = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val firstName = readString(RESPONSE_FIELDS[3])!!
        val fullYears = readInt(RESPONSE_FIELDS[4])
        val sex = readString(RESPONSE_FIELDS[5])!!.let {
            SexEnum.safeValueOf(it)
        }
        val ownWords = readString(RESPONSE_FIELDS[6])
        val busy = readBoolean(RESPONSE_FIELDS[7])!!
        val city = readObject<City>(RESPONSE_FIELDS[8]) { reader ->
          City(reader)
        }
        // Both the list and its items may be null, so gifts has the type List<Gift?>?.
        val gifts = readList<Gift>(RESPONSE_FIELDS[9]) { reader ->
          reader.readObject<Gift> { reader ->
            Gift(reader)
          }
        }
        val photos = readObject<Photos>(RESPONSE_FIELDS[10]) { reader ->
          Photos(reader)
        }
        // stories is required and so are its items: a null item or a missing list throws.
        val stories = readList<String>(RESPONSE_FIELDS[11]) { reader ->
          reader.readString()!!
        }!!
        val viewerRelated = readObject<ViewerRelated>(RESPONSE_FIELDS[12]) { reader ->
          ViewerRelated(reader)
        }
        Caller(
          __typename = __typename,
          online = online,
          id = id,
          firstName = firstName,
          fullYears = fullYears,
          sex = sex,
          ownWords = ownWords,
          busy = busy,
          city = city,
          gifts = gifts,
          photos = photos,
          stories = stories,
          viewerRelated = viewerRelated
        )
      }

      /**
       * Gives the response reader a ResponseFieldMapper that builds a Caller through invoke.
       */
      fun Mapper(): ResponseFieldMapper<Caller> = ResponseFieldMapper { reader ->
        Caller(reader)
      }
    }
  }

  companion object {
    /**
     * The dollar signs are escaped so Kotlin keeps $id literally instead of interpolating it;
     * every field selected under caller must match an entry in Caller.RESPONSE_FIELDS.
     */
    val QUERY_DOCUMENT: String =
        "query GetCalls(\$id: ID!) {\n" +
        "  caller: profile(id: \$id) {\n" +
        "    __typename\n" +
        "    online\n" +
        "    id\n" +
        "    firstName\n" +
        "    fullYears\n" +
        "    sex\n" +
        "    ownWords\n" +
        "    busy\n" +
        "    city {\n" +
        "      __typename\n" +
        "      name\n" +
        "    }\n" +
        "    gifts {\n" +
        "      __typename\n" +
        "      giftTypeId\n" +
        "      giftCount\n" +
        "    }\n" +
        "    photos {\n" +
        "      __typename\n" +
        "      small\n" +
        "      large\n" +
        "    }\n" +
        "    stories\n" +
        "    viewerRelated {\n" +
        "      __typename\n" +
        "      messages(first: 500) {\n" +
        "        __typename\n" +
        "        edges {\n" +
        "          __typename\n" +
        "          node {\n" +
        "            __typename\n" +
        "            message\n" +
        "            replyTo {\n" +
        "              __typename\n" +
        "              ... on Gift {\n" +
        "                giftName: name\n" +
        "                photo\n" +
        "              }\n" +
        "            }\n" +
        "            createdAt\n" +
        "            outgoing\n" +
        "          }\n" +
        "        }\n" +
        "        pageInfo {\n" +
        "          __typename\n" +
        "          endCursor\n" +
        "          hasNextPage\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}"

    /**
     * Returns "GetCalls", the same name the query declares in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetCalls"
    }
  }
}

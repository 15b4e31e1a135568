/*
 * Defines a GraphQL mutation, with no variables, that ends the viewer's call session and reads
 * back the recipient of the ended call along with that recipient's profile and up to 500 messages.
 * Each nested data class keeps a companion RESPONSE_FIELDS array that both its invoke(reader) and
 * its marshaller() address by index. invoke parses fields in that order and hands sub-objects to
 * the nested class's own invoke. marshaller() writes the same fields back, delegating to child
 * marshallers. Mapper() wraps invoke so a parent or the client can build the type from a
 * ResponseReader.
 */
package co.prirara.lulo

import co.prirara.lulo.type.CustomType
import co.prirara.lulo.type.OnlineStatusEnum
import co.prirara.lulo.type.SexEnum
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Data is both the raw and the wrapped result type, and Operation.Variables is the plain base type
 * because the document declares no arguments of its own.
 */
class EndCallMutation : Mutation<EndCallMutation.Data, EndCallMutation.Data, Operation.Variables> {
  companion object {
    /**
     * Field names in this text must match the names in each RESPONSE_FIELDS array, or the readers
     * find nothing under the expected keys. The VideoCallMessage fragment adds result, errorCause
     * and uuid only for nodes of that type.
     */
    val QUERY_DOCUMENT: String =
        (
            "mutation endCall {\n" +
                "  viewer {\n" +
                "    __typename\n" +
                "    callSession {\n" +
                "      __typename\n" +
                "      active\n" +
                "      ended {\n" +
                "        __typename\n" +
                "        recipient {\n" +
                "          __typename\n" +
                "          id\n" +
                "          firstName\n" +
                "          fullYears\n" +
                "          sex\n" +
                "          ownWords\n" +
                "          busy\n" +
                "          online\n" +
                "          city {\n" +
                "            __typename\n" +
                "            name\n" +
                "          }\n" +
                "          gifts {\n" +
                "            __typename\n" +
                "            title\n" +
                "            numberOfPieces\n" +
                "            url\n" +
                "            sender {\n" +
                "              __typename\n" +
                "              firstName\n" +
                "            }\n" +
                "          }\n" +
                "          photos(photoType: profile) {\n" +
                "            __typename\n" +
                "            main {\n" +
                "              __typename\n" +
                "              smaller\n" +
                "            }\n" +
                "          }\n" +
                "          stories\n" +
                "          viewerRelated {\n" +
                "            __typename\n" +
                "            messages(first: 500) {\n" +
                "              __typename\n" +
                "              edges {\n" +
                "                __typename\n" +
                "                node {\n" +
                "                  __typename\n" +
                "                  id\n" +
                "                  text\n" +
                "                  isMine\n" +
                "                  attachment {\n" +
                "                    __typename\n" +
                "                    url\n" +
                "                  }\n" +
                "                  isUnread\n" +
                "                  sendTimestamp\n" +
                "                  deliveryStatus\n" +
                "                  isLatest\n" +
                "                  mainRecipient {\n" +
                "                    __typename\n" +
                "                    firstName\n" +
                "                  }\n" +
                "                  status\n" +
                "                  ... on VideoCallMessage {\n" +
                "                    result\n" +
                "                    errorCause\n" +
                "                    uuid\n" +
                "                  }\n" +
                "                }\n" +
                "              }\n" +
                "              pageInfo {\n" +
                "                __typename\n" +
                "                hasNextPage\n" +
                "                endCursor\n" +
                "              }\n" +
                "            }\n" +
                "          }\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}"
        )

    /**
     * Returns "endCall", the same name the document gives the mutation.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "endCall"
    }
  }

  /**
   * The __typename default is used only when the constructor is called directly; invoke always
   * passes the value read from the response.
   */
  data class ViewerRelated1(
    val __typename: String = "UserProfileViewerRelated",
    val messages: Messages1?
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS order; a null messages value is written as a null object
     * rather than skipped.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], messages?.marshaller())
    }

    companion object {
      /**
       * The messages argument map holds first as the string "500", matching the literal limit in
       * the query document.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("messages", "messages", mapOf<String, Any>("first" to "500"), true,
              null)
      )

      /**
       * __typename is schema-required, so !! throws if the response lacks it, while a null
       * messages is kept as null.
       */
      operator fun invoke(reader: ResponseReader): ViewerRelated1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val messages = readObject<Messages1>(RESPONSE_FIELDS[1]) { reader ->
          Messages1.invoke(reader)
        }

        ViewerRelated1(
            __typename = __typename,
            messages = messages
        )
      }

      /**
       * Adapts invoke to the ResponseFieldMapper interface so this type can be built wherever a
       * mapper is expected.
       */
      fun Mapper(): ResponseFieldMapper<ViewerRelated1> = ResponseFieldMapper.invoke { invoke(it) }
    }

  }

  /**
   * Enum-typed properties hold converted values, whereas the reader returns them as raw strings.
   * Nullability of each property mirrors the optional flag on its RESPONSE_FIELDS entry.
   */
  data class Recipient(
    val __typename: String = "UserProfile",
    val online: OnlineStatusEnum,
    val id: String,
    val firstName: String,
    val fullYears: Int?,
    val sex: SexEnum,
    val ownWords: String?,
    val busy: Boolean,
    val city: City1?,
    val gifts: List<Gift1?>?,
    val photos: Photos1?,
    val stories: List<String>,
    val viewerRelated: ViewerRelated1?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Enums go out as rawValue and come in through safeValueOf, so a round trip passes through
      // the raw string both ways.
      writer.writeString(RESPONSE_FIELDS[1], online.rawValue)
      // The cast holds only because entry 2 is built with forCustomType; moving entries without
      // updating this index breaks the cast.
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[3], firstName)
      writer.writeInt(RESPONSE_FIELDS[4], fullYears)
      writer.writeString(RESPONSE_FIELDS[5], sex.rawValue)
      writer.writeString(RESPONSE_FIELDS[6], ownWords)
      writer.writeBoolean(RESPONSE_FIELDS[7], busy)
      writer.writeObject(RESPONSE_FIELDS[8], city?.marshaller())
      // A null gifts list is written as null, and each null element is passed to writeObject as
      // null.
      writer.writeList(RESPONSE_FIELDS[9], gifts) { value, listItemWriter ->
        listItemWriter.writeObject(value?.marshaller())
      }

      writer.writeObject(RESPONSE_FIELDS[10], photos?.marshaller())
      // stories is non-null, so the list is always written, with each item as a plain string.
      writer.writeList(RESPONSE_FIELDS[11], stories) { value, listItemWriter ->
        listItemWriter.writeString(value)
      }

      writer.writeObject(RESPONSE_FIELDS[12], viewerRelated?.marshaller())
    }

    companion object {
      /**
       * Positions here are shared with invoke and marshaller, which address fields by index;
       * reordering requires updating both. The entries whose fourth argument is true (fullYears,
       * ownWords, city, gifts, photos, viewerRelated) are the optional ones.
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

      /**
       * Required scalars are forced with !!, so a missing online, id, firstName, sex or busy
       * aborts parsing with an exception instead of producing a partial Recipient.
       */
      operator fun invoke(reader: ResponseReader): Recipient = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // online is read as a plain string and only converted to OnlineStatusEnum when the object
        // is built.
        val online = readString(RESPONSE_FIELDS[1])!!
        // The ID custom type is read as a String through the same CustomTypeField cast used when
        // writing.
        val id = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val firstName = readString(RESPONSE_FIELDS[3])!!
        val fullYears = readInt(RESPONSE_FIELDS[4])
        val sex = readString(RESPONSE_FIELDS[5])!!
        val ownWords = readString(RESPONSE_FIELDS[6])
        // busy is required, so a missing boolean throws here.
        val busy = readBoolean(RESPONSE_FIELDS[7])!!
        val city = readObject<City1>(RESPONSE_FIELDS[8]) { reader ->
          City1.invoke(reader)
        }

        // Each list item is its own object read, so a null item stays null inside a non-null list.
        val gifts = readList<Gift1>(RESPONSE_FIELDS[9]) { reader ->
          reader.readObject<Gift1> { reader ->
            Gift1.invoke(reader)
          }
        }

        val photos = readObject<Photos1>(RESPONSE_FIELDS[10]) { reader ->
          Photos1.invoke(reader)
        }

        // stories is non-null in the schema, so !! turns a missing list into an exception; items
        // are read as nullable strings, and the second !! holds them to the property's non-null
        // String.
        val stories = readList<String>(RESPONSE_FIELDS[11]) { reader ->
          reader.readString()
        }!!.map { it!! }

        // Unlike the other children, this calls ViewerRelated1's invoke operator directly through
        // its companion.
        val viewerRelated = readObject<ViewerRelated1>(RESPONSE_FIELDS[12]) { reader ->
          ViewerRelated1(reader)
        }

        // safeValueOf turns the raw online and sex strings into enum values; every other field is
        // passed through as read.
        Recipient(
            __typename = __typename,
            online = OnlineStatusEnum.safeValueOf(online),
            id = id,
            firstName = firstName,
            fullYears = fullYears,
            sex = SexEnum.safeValueOf(sex),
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
       * Lets Recipient be built from a ResponseReader wherever a ResponseFieldMapper is expected.
       */
      fun Mapper(): ResponseFieldMapper<Recipient> = ResponseFieldMapper.invoke { invoke(it) }
    }

  }

}

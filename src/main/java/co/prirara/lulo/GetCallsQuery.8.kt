/*
 * Declares the GraphQL query operation getCalls, holding its name and query text, plus response
 * models that convert between Apollo's response reader and writer and Kotlin data classes. Each
 * model keeps a private RESPONSE_FIELDS array. Its invoke(reader) reads fields by index from that
 * array, and marshaller() writes them back using the same indices. Nested objects are read by
 * passing a sub-reader to the child's invoke and written through the child's own marshaller.
 * Required fields are unwrapped with !!, so a null or missing value throws NullPointerException
 * while the response is parsed.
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

/**
 * The variables type is the bare Operation.Variables, so this operation declares no variables of
 * its own, and Data serves as both the raw and the wrapped result type.
 */
class GetCallsQuery : Query<GetCallsQuery.Data, GetCallsQuery.Data, Operation.Variables> {

    companion object {
        /**
         * The returned name "getCalls" matches the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "getCalls"
        }

        /**
         * trimMargin removes each line's leading whitespace up to and including '|', so the source
         * indentation is not part of the sent text; the nesting shown is only for readability.
         */
        val QUERY_DOCUMENT: String = """
        |query getCalls {
          |viewer {
            |__typename
            |avatar
            |firstName
            |addonsInfo {
              |__typename
              |aboPlus
              |aboPremium
              |aboPricePlan
              |aboPremiumEndsAt
              |travelExpire
            |}
            |relatedUserProfiles(targetSex: female) {
              |__typename
              |id
              |viewerRelated {
                |__typename
                |messages(first: 500) {
                  |__typename
                  |pageInfo {
                    |__typename
                    |endCursor
                  |}
                |}
              |}
            |}
          |}
        |}
        |
        """.trimMargin()
    }

    /**
     * The default typename only applies when the constructor omits it; invoke always passes the
     * value read from the response.
     */
    data class ViewerRelated1(
        val __typename: String = "UserProfileViewerRelated",
        val messages: Messages1?
    ) {

        /**
         * A null messages value is written as a null object, because the safe call passes null
         * instead of a marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], messages?.marshaller())
            }
        }

        companion object {
            /**
             * Indices here are shared by invoke and marshaller, so reordering entries requires
             * changing both. The argument map mirrors messages(first: 500) in the query, with the
             * count stored as the string "500".
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("messages", "messages", mapOf("first" to "500"), true, null)
            )

            operator fun invoke(reader: ResponseReader): ViewerRelated1 {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val messages = reader.readObject<Messages1>(RESPONSE_FIELDS[1]) { reader ->
                    Messages1(reader)
                }
                return ViewerRelated1(__typename, messages)
            }

            /**
             * Wraps invoke so callers that expect a ResponseFieldMapper can build a ViewerRelated1
             * from a reader.
             */
            fun Mapper(): ResponseFieldMapper<ViewerRelated1> = ResponseFieldMapper.invoke {
                ViewerRelated1(it)
            }
        }
    }

    /**
     * Nullable properties correspond to entries built with optional set to true in
     * RESPONSE_FIELDS: fullYears, ownWords, city, gifts, photos and viewerRelated.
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
        val stories: List<String?>,
        val viewerRelated: ViewerRelated1?
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Enums are written as their rawValue string; invoke converts that string back
                // with safeValueOf, so reading and writing use the same representation.
                writer.writeString(RESPONSE_FIELDS[1], online.rawValue)
                // The cast is required because writeCustom takes a CustomTypeField; entry 2 is
                // created by forCustomType, which is what allows the cast.
                writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, id)
                writer.writeString(RESPONSE_FIELDS[3], firstName)
                writer.writeInt(RESPONSE_FIELDS[4], fullYears)
                writer.writeString(RESPONSE_FIELDS[5], sex.rawValue)
                writer.writeString(RESPONSE_FIELDS[6], ownWords)
                writer.writeBoolean(RESPONSE_FIELDS[7], busy)
                writer.writeObject(RESPONSE_FIELDS[8], city?.marshaller())
                // A null gifts list is written as null, and a null element inside the list is
                // written as a null object.
                writer.writeList(RESPONSE_FIELDS[9], gifts) { values, listItemWriter ->
                    values?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
                }
                writer.writeObject(RESPONSE_FIELDS[10], photos?.marshaller())
                writer.writeList(RESPONSE_FIELDS[11], stories) { values, listItemWriter ->
                    values?.forEach { value -> listItemWriter.writeString(value) }
                }
                writer.writeObject(RESPONSE_FIELDS[12], viewerRelated?.marshaller())
            }
        }

        companion object {
            /**
             * The fourth argument to each factory marks the field optional; every entry marked
             * false is unwrapped with !! in invoke.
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

            operator fun invoke(reader: ResponseReader): Recipient {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // The raw string must be present before it is converted, so a missing online value
                // fails here rather than inside safeValueOf.
                val online = OnlineStatusEnum.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
                // The id is read through the CustomType.ID mapping and typed as String.
                val id = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
                val firstName = reader.readString(RESPONSE_FIELDS[3])!!
                val fullYears = reader.readInt(RESPONSE_FIELDS[4])
                val sex = SexEnum.safeValueOf(reader.readString(RESPONSE_FIELDS[5])!!)
                val ownWords = reader.readString(RESPONSE_FIELDS[6])
                val busy = reader.readBoolean(RESPONSE_FIELDS[7])!!
                val city = reader.readObject<City1>(RESPONSE_FIELDS[8]) { reader ->
                    City1(reader)
                }
                // Both the list and its elements may be null, which matches List<Gift1?>?.
                val gifts = reader.readList<Gift1>(RESPONSE_FIELDS[9]) {
                    it.readObject<Gift1> { reader -> Gift1(reader) }
                }
                val photos = reader.readObject<Photos1>(RESPONSE_FIELDS[10]) { reader ->
                    Photos1(reader)
                }
                // The list itself is forced non-null, but its elements stay nullable, which
                // matches List<String?>.
                val stories = reader.readList<String>(RESPONSE_FIELDS[11]) {
                    it.readString()
                }!!
                val viewerRelated = reader.readObject<ViewerRelated1>(RESPONSE_FIELDS[12]) { reader ->
                    ViewerRelated1(reader)
                }
                // Arguments follow the constructor's parameter order, which also matches the order
                // of RESPONSE_FIELDS.
                return Recipient(__typename, online, id, firstName, fullYears, sex, ownWords, busy, city, gifts, photos, stories, viewerRelated)
            }

            /**
             * Lets callers that need a ResponseFieldMapper obtain Recipient objects through
             * invoke.
             */
            fun Mapper(): ResponseFieldMapper<Recipient> = ResponseFieldMapper.invoke {
                Recipient(it)
            }
        }
    }
}

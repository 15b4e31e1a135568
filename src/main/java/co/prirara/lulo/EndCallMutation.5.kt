package co.prirara.lulo

import co.prirara.lulo.type.CustomType
import co.prirara.lulo.type.OnlineStatusEnum
import co.prirara.lulo.type.SexEnum
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

// This file shows part 5 of 13 of the class EndCallMutation. It holds the nested Caller and City1
// data types with their marshalling and reading code.
// Members used here and declared in other parts:
//   the companion's QUERY_DOCUMENT and OPERATION_NAME
//   Data
//   City, Gift, Photos, ViewerRelated
@Suppress("NAME_SHADOWING", "unused")
class EndCallMutation : Mutation<EndCallMutation.Data, EndCallMutation.Data, Operation.Variables> {

    /**
     * Mirrors the UserProfile selection of the caller; __typename defaults to "UserProfile" so
     * instances built in code still marshal a type name.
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
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Enums are written as their raw string value, the same form that safeValueOf reads
            // back in invoke().
            writer.writeString(RESPONSE_FIELDS[1], online.rawValue)
            // The id is written as a custom ID type, so the cast to CustomTypeField must stay in
            // step with forCustomType at index 2.
            writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, id)
            writer.writeString(RESPONSE_FIELDS[3], firstName)
            writer.writeInt(RESPONSE_FIELDS[4], fullYears)
            writer.writeString(RESPONSE_FIELDS[5], sex.rawValue)
            writer.writeString(RESPONSE_FIELDS[6], ownWords)
            writer.writeBoolean(RESPONSE_FIELDS[7], busy)
            writer.writeObject(RESPONSE_FIELDS[8], city?.marshaller())
            // A null gifts list is passed through as null, and null items inside it are written as
            // null objects, matching the nullable List<Gift?>.
            writer.writeList(RESPONSE_FIELDS[9], gifts) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
            writer.writeObject(RESPONSE_FIELDS[10], photos?.marshaller())
            // stories is non-null as a list but may hold null strings, since readString on each
            // item can return null.
            writer.writeList(RESPONSE_FIELDS[11], stories) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeString(value)
                }
            }
            writer.writeObject(RESPONSE_FIELDS[12], viewerRelated?.marshaller())
        }

        companion object {
            /**
             * Index order here is the contract shared by marshaller() and invoke(); inserting or
             * reordering an entry shifts every index in both. The boolean argument marks whether
             * the field may be null in the response.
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
             * Reads fields strictly by index into RESPONSE_FIELDS, so the constructor argument
             * order must match the array order. Fields declared non-null (for example __typename,
             * online, id, busy, stories) are forced with !! and throw if the response omits them.
             */
            operator fun invoke(reader: ResponseReader): Caller = Caller(
                reader.readString(RESPONSE_FIELDS[0])!!,
                OnlineStatusEnum.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!),
                reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
                reader.readString(RESPONSE_FIELDS[3])!!,
                reader.readInt(RESPONSE_FIELDS[4]),
                SexEnum.safeValueOf(reader.readString(RESPONSE_FIELDS[5])!!),
                reader.readString(RESPONSE_FIELDS[6]),
                reader.readBoolean(RESPONSE_FIELDS[7])!!,
                reader.readObject(RESPONSE_FIELDS[8]) { reader -> City(reader) },
                reader.readList<Gift>(RESPONSE_FIELDS[9]) { listItemReader ->
                    listItemReader.readObject<Gift> { reader -> Gift(reader) }
                },
                reader.readObject(RESPONSE_FIELDS[10]) { reader -> Photos(reader) },
                reader.readList<String>(RESPONSE_FIELDS[11]) { listItemReader ->
                    listItemReader.readString()
                }!!,
                reader.readObject(RESPONSE_FIELDS[12]) { reader -> ViewerRelated(reader) }
            )

            /**
             * Mapper() hands the companion's invoke to Apollo so a response can be parsed into
             * Caller.
             */
            fun Mapper(): ResponseFieldMapper<Caller> = ResponseFieldMapper.invoke { reader -> Caller(reader) }
        }
    }

    /**
     * Separate from City so this selection, which only carries countryName, has its own type.
     */
    data class City1(
        val __typename: String = "City",
        val countryName: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], countryName)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("countryName", "countryName", null, true, null)
            )

            /**
             * Only __typename is required here; a missing countryName yields null rather than an
             * exception.
             */
            operator fun invoke(reader: ResponseReader): City1 = City1(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readString(RESPONSE_FIELDS[1])
            )

            fun Mapper(): ResponseFieldMapper<City1> = ResponseFieldMapper.invoke { reader -> City1(reader) }
        }
    }
}

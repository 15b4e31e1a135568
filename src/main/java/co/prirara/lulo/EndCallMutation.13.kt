/*
 * Models the GraphQL "endCall" mutation and turns its JSON response into nested Kotlin data
 * classes, and back again. Parsing starts at Data.invoke, which reads the EndCall object. EndCall
 * reads its errors and its Viewer, and Viewer reads its call and Profile, each through that type's
 * companion invoke. Every companion keeps a RESPONSE_FIELDS array, and both invoke and marshaller
 * walk it by index. The read and write order of fields must therefore match that array position
 * for position.
 */
package co.prirara.lulo

import co.prirara.lulo.type.EndCallInput
import co.prirara.lulo.type.SexEnum
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

// GraphQL mutation "endCall"; the nested classes model its response.
data class EndCallMutation(
        private val input: EndCallInput?,
        val callId: String
) : Mutation<EndCallMutation.Data, EndCallMutation.Data, Operation.Variables> {

    companion object {
        /**
         * Apollo uses this to name the operation; the name returned is "endCall", which differs in
         * case from the "EndCall" field that Data reads.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "endCall"
            }
        }

    }

    /**
     * Holds a profile nested in the viewer. Non-null constructor parameters match fields whose
     * reads are forced with !!, and nullable ones match optional fields.
     */
    data class Profile(
            val __typename: String = "Profile",
            val uuid: String?,
            val displayName: String,
            val appearanceId: String?,
            val age: Int?,
            val sex: SexEnum,
            val bio: String?,
            val identifiedSex: SexEnum,
            val isTransgender: Boolean,
            val isProfileDeactivated: Boolean,
            val isHidden: Boolean,
            val isAgeHidden: Boolean,
            val distanceTo: Int,
            val city: City2?,
            val gifts: List<Gift2?>?,
            val photos: Photos2?,
            val stories: List<Story?>,
            val reported: Boolean,
            val blocked: Boolean,
            val loveCoins: Int?,
            val loveCoinBonus: Int?,
            val bonusLoveCoins: Int?
    ) {

        companion object {

            /**
             * Reads the 22 fields in array order, from index 0 to 21. The reader hands each nested
             * object to that type's own invoke, and the named-argument call then builds the
             * immutable result.
             */
            fun invoke(reader: ResponseReader): Profile {
                // The !! throws NullPointerException when the response has null for a required
                // field, so one missing __typename fails the whole parse rather than leaving a
                // partial Profile.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // uuid is declared as a custom scalar, so the field must be cast to
                // CustomTypeField and read through the custom-type adapter as a String.
                val uuid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
                val displayName = reader.readString(RESPONSE_FIELDS[2])!!
                val appearanceId = reader.readString(RESPONSE_FIELDS[3])
                val age = reader.readInt(RESPONSE_FIELDS[4])
                // The enum arrives as a raw string that must be non-null, and the enum's
                // safeValueOf maps it to a SexEnum value.
                val sex = SexEnum.safeValueOf(reader.readString(RESPONSE_FIELDS[5])!!)
                val bio = reader.readString(RESPONSE_FIELDS[6])
                val identifiedSex = SexEnum.safeValueOf(reader.readString(RESPONSE_FIELDS[7])!!)
                val isTransgender = reader.readBoolean(RESPONSE_FIELDS[8])!!
                val isProfileDeactivated = reader.readBoolean(RESPONSE_FIELDS[9])!!
                val isHidden = reader.readBoolean(RESPONSE_FIELDS[10])!!
                val isAgeHidden = reader.readBoolean(RESPONSE_FIELDS[11])!!
                val distanceTo = reader.readInt(RESPONSE_FIELDS[12])!!
                val city = reader.readObject<City2>(RESPONSE_FIELDS[13]) { City2.invoke(it) }
                // gifts may be null as a whole and may hold null entries; each entry is a nested
                // object read with Gift2.invoke.
                val gifts = reader.readList<Gift2>(RESPONSE_FIELDS[14]) { item -> item.readObject<Gift2> { Gift2.invoke(it) } }
                val photos = reader.readObject<Photos2>(RESPONSE_FIELDS[15]) { Photos2.invoke(it) }
                // Unlike gifts, the stories list itself is required (!!), but its items may still
                // be null.
                val stories = reader.readList<Story>(RESPONSE_FIELDS[16]) { item -> item.readObject<Story> { Story.invoke(it) } }!!
                val reported = reader.readBoolean(RESPONSE_FIELDS[17])!!
                val blocked = reader.readBoolean(RESPONSE_FIELDS[18])!!
                val loveCoins = reader.readInt(RESPONSE_FIELDS[19])
                val loveCoinBonus = reader.readInt(RESPONSE_FIELDS[20])
                val bonusLoveCoins = reader.readInt(RESPONSE_FIELDS[21])
                return Profile(
                        __typename = __typename,
                        uuid = uuid,
                        displayName = displayName,
                        appearanceId = appearanceId,
                        age = age,
                        sex = sex,
                        bio = bio,
                        identifiedSex = identifiedSex,
                        isTransgender = isTransgender,
                        isProfileDeactivated = isProfileDeactivated,
                        isHidden = isHidden,
                        isAgeHidden = isAgeHidden,
                        distanceTo = distanceTo,
                        city = city,
                        gifts = gifts,
                        photos = photos,
                        stories = stories,
                        reported = reported,
                        blocked = blocked,
                        loveCoins = loveCoins,
                        loveCoinBonus = loveCoinBonus,
                        bonusLoveCoins = bonusLoveCoins
                )
            }

            /**
             * Wraps invoke as a ResponseFieldMapper so Apollo can call it when this type is the
             * root of a read.
             */
            fun Mapper(): ResponseFieldMapper<Profile> {
                return ResponseFieldMapper { invoke(it) }
            }

        }
    }

    /**
     * The viewer returned by the mutation. Both call and profile are optional, so either can be
     * null when the server omits them.
     */
    data class Viewer(
            val __typename: String = "Viewer",
            val call: Call?,
            val profile: Profile?
    ) {
        /**
         * Writes the three fields in the same order as RESPONSE_FIELDS. A null child becomes a
         * null object through the safe call.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], call?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[2], profile?.marshaller())
            }
        }

        companion object {
            /**
             * The call field carries an argument map in which "id" has kind "Variable". The
             * argument is therefore taken from the operation variable named callId and is not a
             * literal. Changing the variable's name here would break that link.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("call", "call", mapOf<String, Any>(
                        "id"
                    to mapOf<String, Any>(
                        "kind"
                    to                     "Variable", "variableName"
                    to 
                        "callId"
                    )
                ), true, null                ), ResponseField.forObject("profile", "profile", null, true, null                ))

            /**
             * Reads __typename first, then call and profile, each optional and each delegated to
             * the nested type's invoke.
             */
            fun invoke(reader: ResponseReader): Viewer {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val call = reader.readObject<Call>(RESPONSE_FIELDS[1]) { Call.invoke(it) }
                val profile = reader.readObject<Profile>(RESPONSE_FIELDS[2]) { Profile.invoke(it) }
                return Viewer(
                        __typename = __typename,
                        call = call,
                        profile = profile
                )
            }

            fun Mapper(): ResponseFieldMapper<Viewer> {
                return ResponseFieldMapper { invoke(it) }
            }

        }
    }

    /**
     * The mutation's payload, with an optional list of errors next to an optional viewer.
     */
    data class EndCall(
            val __typename: String = "EndCall",
            val errors: List<Error?>?,
            val viewer: Viewer?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // A null errors list is passed through as null. Each entry is written through its
                // own marshaller, and null entries are written as null objects.
                writer.writeList(RESPONSE_FIELDS[1], errors) { values, listItemWriter ->
                    values?.forEach { error -> listItemWriter.writeObject(error?.marshaller()) }
                }
                writer.writeObject(RESPONSE_FIELDS[2], viewer?.marshaller())
            }
        }

        companion object {
            /**
             * Index 0 is a required string, and indexes 1 and 2 allow null. The marshaller and
             * invoke both depend on this order.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("errors", "errors", null, true, null                ), ResponseField.forObject("viewer", "viewer", null, true, null                ))

            fun invoke(reader: ResponseReader): EndCall {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Both the list and its entries may be null. Each present entry is parsed with
                // Error.invoke.
                val errors = reader.readList<Error>(RESPONSE_FIELDS[1]) { item -> item.readObject<Error> { Error.invoke(it) } }
                val viewer = reader.readObject<Viewer>(RESPONSE_FIELDS[2]) { Viewer.invoke(it) }
                return EndCall(
                        __typename = __typename,
                        errors = errors,
                        viewer = viewer
                )
            }

            fun Mapper(): ResponseFieldMapper<EndCall> {
                return ResponseFieldMapper { invoke(it) }
            }

        }
    }

    /**
     * Root of the response. Only one field, endCall, which may be null.
     */
    data class Data(
            val endCall: EndCall?
    ) : Operation.Data {
        /**
         * Writes endCall back under its response field, or null when it is absent.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer -> writer.writeObject(RESPONSE_FIELDS[0], endCall?.marshaller()) }
        }

        companion object {
            /**
             * The EndCall field takes one argument, "input", marked as kind "Variable". Its value
             * therefore comes from the operation variable named input.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("EndCall", "EndCall", mapOf<String, Any>(
                "input"
                    to mapOf<String, Any>(
                "kind"
                    to                     "Variable", "variableName"
                    to 
                    "input"
                    )
                ), true, null                ))

            /**
             * Entry point of parsing: reading EndCall sets off the nested reads down through
             * Viewer and Profile.
             */
            fun invoke(reader: ResponseReader): Data {
                val endCall = reader.readObject<EndCall>(RESPONSE_FIELDS[0]) { EndCall.invoke(it) }
                return Data(endCall = endCall)
            }

            /**
             * Apollo uses this mapper to parse the whole mutation response into Data.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { invoke(it) }
            }

        }
    }

}

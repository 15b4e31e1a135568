package co.prirara.lulo

import co.prirara.lulo.type.CustomType
import co.prirara.lulo.type.SexEnum

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

class EndCallMutation: Mutation<EndCallMutation.Data, EndCallMutation.Data, Operation.Variables> {
  // Profile fields in the mutation's response, with their response field descriptions and marshaller.
  data class Profile(
    val __typename: String = "ViewerProfile",
    val id: String?,
    val firstName: String,
    val birthdate: String?,
    val fullYears: Int?,
    val sex: SexEnum,
    val ownWords: String?,
    val lookingFor: SexEnum,
    val isVip: Boolean,
    val isModel: Boolean,
    val isAdmin: Boolean,
    val isAgent: Boolean,
    val coins: Int,
    val city: City2?,
    val gifts: List<Gift2?>?,
    val photos: Photos2?,
    val stories: List<String>,
    val freeCoinsUsed: Boolean,
    val isPaid: Boolean,
    val hoursOnlinePerWeek: Int?,
    val daysOnlinePerWeek: Int?,
    val callMinutes: Int?
  ) {
    /**
     * Writes the profile back in the same shape the response fields describe, one writer call per
     * descriptor.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is required because writeCustom takes a CustomTypeField, which forCustomType
      // builds for "id"; index 1 must stay that entry or the cast fails at runtime.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], firstName)
      writer.writeString(RESPONSE_FIELDS[3], birthdate)
      writer.writeInt(RESPONSE_FIELDS[4], fullYears)
      // Enums are written by their rawValue string, matching the forEnum descriptors for sex and
      // lookingFor.
      writer.writeString(RESPONSE_FIELDS[5], sex.rawValue)
      writer.writeString(RESPONSE_FIELDS[6], ownWords)
      writer.writeString(RESPONSE_FIELDS[7], lookingFor.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[8], isVip)
      writer.writeBoolean(RESPONSE_FIELDS[9], isModel)
      writer.writeBoolean(RESPONSE_FIELDS[10], isAdmin)
      writer.writeBoolean(RESPONSE_FIELDS[11], isAgent)
      writer.writeInt(RESPONSE_FIELDS[12], coins)
      // A missing city or photos writes null, allowed because both descriptors are marked optional
      // (true).
      writer.writeObject(RESPONSE_FIELDS[13], city?.marshaller())
      // Null entries inside gifts are passed on as null objects rather than dropped, so list
      // length is kept; a null gifts list writes a null field.
      writer.writeList(RESPONSE_FIELDS[14], gifts) { value, listItemWriter -> value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) } }
      writer.writeObject(RESPONSE_FIELDS[15], photos?.marshaller())
      // Each story string is written through the DATETIME custom type, not as a plain string, so
      // any adapter registered for that type governs its output.
      writer.writeList(RESPONSE_FIELDS[16], stories) { value, listItemWriter -> value?.forEach { value -> listItemWriter.writeCustom(CustomType.DATETIME, value) } }
      writer.writeBoolean(RESPONSE_FIELDS[17], freeCoinsUsed)
      writer.writeBoolean(RESPONSE_FIELDS[18], isPaid)
      writer.writeInt(RESPONSE_FIELDS[19], hoursOnlinePerWeek)
      writer.writeInt(RESPONSE_FIELDS[20], daysOnlinePerWeek)
      writer.writeInt(RESPONSE_FIELDS[21], callMinutes)
    }

    companion object {
      /**
       * Indexes here are positional: marshaller() reads RESPONSE_FIELDS[0] through [21] in this
       * order, so inserting or reordering an entry shifts every later write onto the wrong field
       * descriptor.
       */
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
        ResponseField.forString("firstName", "firstName", null, false, null),
        ResponseField.forString("birthdate", "birthdate", null, true, null),
        ResponseField.forInt("fullYears", "fullYears", null, true, null),
        ResponseField.forEnum("sex", "sex", null, false, null),
        ResponseField.forString("ownWords", "ownWords", null, true, null),
        ResponseField.forEnum("lookingFor", "lookingFor", null, false, null),
        ResponseField.forBoolean("isVip", "isVip", null, false, null),
        ResponseField.forBoolean("isModel", "isModel", null, false, null),
        ResponseField.forBoolean("isAdmin", "isAdmin", null, false, null),
        ResponseField.forBoolean("isAgent", "isAgent", null, false, null),
        ResponseField.forInt("coins", "coins", null, false, null),
        ResponseField.forObject("city", "city", null, true, null),
        ResponseField.forList("gifts", "gifts", null, true, null),
        ResponseField.forObject("photos", "photos", null, true, null),
        ResponseField.forList("stories", "stories", null, false, null),
        ResponseField.forBoolean("freeCoinsUsed", "freeCoinsUsed", null, false, null),
        ResponseField.forBoolean("isPaid", "isPaid", null, false, null),
        ResponseField.forInt("hoursOnlinePerWeek", "hoursOnlinePerWeek", null, true, null),
        ResponseField.forInt("daysOnlinePerWeek", "daysOnlinePerWeek", null, true, null),
        ResponseField.forInt("callMinutes", "callMinutes", null, true, null)
      )
    }
  }
}

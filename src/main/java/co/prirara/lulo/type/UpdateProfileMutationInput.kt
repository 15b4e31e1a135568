/*
 * Builds the variables object for a profile-update GraphQL mutation in which every field is
 * optional and only the fields a caller sets are written. Each constructor property is an Apollo
 * Input that defaults to absent. The marshaller returned by marshaller() walks the properties in a
 * fixed order and writes only those marked defined. Values are written as plain strings, ints or
 * the ID custom scalar; the interests list is written item by item, and partners hands off to its
 * own input type's marshaller.
 */
package co.prirara.lulo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Instances are immutable, so set only the fields to change, using Input.optional or
 * Input.fromNullable. For example, UpdateProfileMutationInput(cityId = Input.optional("42"))
 * marshals to a single entry, cityId.
 */
data class UpdateProfileMutationInput(
    val firstName: Input<String?> = Input.absent(),
    val sex: Input<SexEnum?> = Input.absent(),
    val lookingFor: Input<SexEnum?> = Input.absent(),
    val seekingAgeFrom: Input<Int?> = Input.absent(),
    val seekingAgeTo: Input<Int?> = Input.absent(),
    val cityId: Input<String?> = Input.absent(),
    val birthdate: Input<String?> = Input.absent(),
    val language: Input<String?> = Input.absent(),
    val relationshipStatus: Input<String?> = Input.absent(),
    val kidsAtHome: Input<String?> = Input.absent(),
    val wantsKids: Input<String?> = Input.absent(),
    val education: Input<String?> = Input.absent(),
    val ethnicity: Input<String?> = Input.absent(),
    val occupation: Input<String?> = Input.absent(),
    val smokes: Input<String?> = Input.absent(),
    val drinks: Input<String?> = Input.absent(),
    val height: Input<String?> = Input.absent(),
    val cmHeight: Input<Int?> = Input.absent(),
    val eyeColor: Input<String?> = Input.absent(),
    val hairColor: Input<String?> = Input.absent(),
    val bodyType: Input<String?> = Input.absent(),
    val religion: Input<String?> = Input.absent(),
    val income: Input<String?> = Input.absent(),
    val politicalViews: Input<String?> = Input.absent(),
    val intent: Input<String?> = Input.absent(),
    val tribe: Input<String?> = Input.absent(),
    val role: Input<String?> = Input.absent(),
    val sexuality: Input<String?> = Input.absent(),
    val gender: Input<String?> = Input.absent(),
    val ownWords: Input<String?> = Input.absent(),
    val interests: Input<List<String>?> = Input.absent(),
    val partners: Input<UserPartnersInputType?> = Input.absent(),
    val autoreply: Input<String?> = Input.absent(),
    val clientMutationId: Input<String?> = Input.absent()
) : InputType {
  // Each call returns a new anonymous marshaller that captures this instance and reads its
  // properties only when marshal runs.
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // The defined check is what separates absent from null. An Input.absent() property skips the
      // write entirely, while a defined Input holding null still calls the writer with a null
      // value.
      if (firstName.defined) {
        writer.writeString("firstName", firstName.value)
      }
      if (sex.defined) {
        // Enums are written by their rawValue string. A defined but null sex reaches the writer as
        // null through the safe call rather than throwing.
        writer.writeString("sex", sex.value?.rawValue)
      }
      if (lookingFor.defined) {
        writer.writeString("lookingFor", lookingFor.value?.rawValue)
      }
      if (seekingAgeFrom.defined) {
        writer.writeInt("seekingAgeFrom", seekingAgeFrom.value)
      }
      if (seekingAgeTo.defined) {
        writer.writeInt("seekingAgeTo", seekingAgeTo.value)
      }
      if (cityId.defined) {
        // From here on, most String properties are written through the ID custom scalar rather
        // than writeString. Their values are therefore passed to whatever adapter is registered
        // for CustomType.ID.
        writer.writeCustom("cityId", CustomType.ID, cityId.value)
      }
      if (birthdate.defined) {
        writer.writeString("birthdate", birthdate.value)
      }
      if (language.defined) {
        writer.writeCustom("language", CustomType.ID, language.value)
      }
      if (relationshipStatus.defined) {
        writer.writeCustom("relationshipStatus", CustomType.ID, relationshipStatus.value)
      }
      if (kidsAtHome.defined) {
        writer.writeCustom("kidsAtHome", CustomType.ID, kidsAtHome.value)
      }
      if (wantsKids.defined) {
        writer.writeCustom("wantsKids", CustomType.ID, wantsKids.value)
      }
      if (education.defined) {
        writer.writeCustom("education", CustomType.ID, education.value)
      }
      if (ethnicity.defined) {
        writer.writeCustom("ethnicity", CustomType.ID, ethnicity.value)
      }
      if (occupation.defined) {
        writer.writeCustom("occupation", CustomType.ID, occupation.value)
      }
      if (smokes.defined) {
        writer.writeCustom("smokes", CustomType.ID, smokes.value)
      }
      if (drinks.defined) {
        writer.writeCustom("drinks", CustomType.ID, drinks.value)
      }
      if (height.defined) {
        writer.writeCustom("height", CustomType.ID, height.value)
      }
      if (cmHeight.defined) {
        // cmHeight is the only height value written as an Int. The height property above goes
        // through the ID custom scalar as a string.
        writer.writeInt("cmHeight", cmHeight.value)
      }
      if (eyeColor.defined) {
        writer.writeCustom("eyeColor", CustomType.ID, eyeColor.value)
      }
      if (hairColor.defined) {
        writer.writeCustom("hairColor", CustomType.ID, hairColor.value)
      }
      if (bodyType.defined) {
        writer.writeCustom("bodyType", CustomType.ID, bodyType.value)
      }
      if (religion.defined) {
        writer.writeCustom("religion", CustomType.ID, religion.value)
      }
      if (income.defined) {
        writer.writeCustom("income", CustomType.ID, income.value)
      }
      if (politicalViews.defined) {
        writer.writeCustom("politicalViews", CustomType.ID, politicalViews.value)
      }
      if (intent.defined) {
        writer.writeCustom("intent", CustomType.ID, intent.value)
      }
      if (tribe.defined) {
        writer.writeCustom("tribe", CustomType.ID, tribe.value)
      }
      if (role.defined) {
        writer.writeCustom("role", CustomType.ID, role.value)
      }
      if (sexuality.defined) {
        writer.writeCustom("sexuality", CustomType.ID, sexuality.value)
      }
      if (gender.defined) {
        writer.writeCustom("gender", CustomType.ID, gender.value)
      }
      if (ownWords.defined) {
        writer.writeString("ownWords", ownWords.value)
      }
      if (interests.defined) {
        // For a defined null list, let returns null, so writeList receives no ListWriter. An empty
        // list gives a ListWriter whose write call writes no items.
        writer.writeList("interests", interests.value?.let { 
          object : InputFieldWriter.ListWriter {
            override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
              // Items are written in list order, each one as an ID custom scalar.
              it.forEach { item ->
                listItemWriter.writeCustom(CustomType.ID, item)
              }
            }
          }
        })
      }
      if (partners.defined) {
        // The nested object's fields come from UserPartnersInputType's own marshaller. A defined
        // null partners value passes null to writeObject through the safe call.
        writer.writeObject("partners", partners.value?.marshaller())
      }
      if (autoreply.defined) {
        writer.writeCustom("autoreply", CustomType.ID, autoreply.value)
      }
      if (clientMutationId.defined) {
        // clientMutationId is written as a plain string like the other optional fields and is
        // omitted when absent.
        writer.writeString("clientMutationId", clientMutationId.value)
      }
    }
  }
}

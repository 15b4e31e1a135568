/*
 * Holds the arguments of a user registration mutation and turns them into GraphQL input fields
 * when Apollo calls the marshaller. Optional arguments are wrapped in Input, so a field left
 * absent has its key left out of the request. cityId, sex and lookingFor are written every time.
 * The marshaller only reads the constructor values, so the same instance can be marshalled more
 * than once.
 */
package co.prirara.lulo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

// Type UserRegistrationMutationInput
data class UserRegistrationMutationInput(
        val firstName: Input<String> = Input.absent(),
        val email: Input<String> = Input.absent(),
        val cityId: String,
        val sex: SexEnum,
        val lookingFor: SexEnum,
        val isOrganic: Input<Boolean> = Input.optional(true),
        val birthdate: Input<String> = Input.absent(),
        val age: Input<Int> = Input.absent(),
        val snapchatUserId: Input<String> = Input.absent(),
        val googleToken: Input<String> = Input.absent(),
        val facebookToken: Input<String> = Input.absent(),
        val emailNotifications: Input<Boolean> = Input.optional(true),
        val clientMutationId: Input<String> = Input.absent()
) : InputType {
    /**
     * Returns a lambda rather than writing at once; the writer runs it during serialisation and
     * checks each defined flag at that point.
     */
    override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller { writer ->
            if (firstName.defined) {
                writer.writeString("firstName", firstName.value)
            }
            if (email.defined) {
                writer.writeString("email", email.value)
            }
            // cityId goes through the custom ID scalar, so whatever adapter is registered for
            // CustomType.ID decides its wire form.
            writer.writeCustom("cityId", CustomType.ID, cityId)
            // Both enum fields are sent as their raw string value, not their Kotlin name.
            writer.writeString("sex", sex.rawValue)
            writer.writeString("lookingFor", lookingFor.rawValue)
            // isOrganic defaults to Input.optional(true), so it is sent as true unless the caller
            // passes Input.absent(); emailNotifications works the same way.
            if (isOrganic.defined) {
                writer.writeBoolean("isOrganic", isOrganic.value)
            }
            if (birthdate.defined) {
                writer.writeString("birthdate", birthdate.value)
            }
            if (age.defined) {
                writer.writeInt("age", age.value)
            }
            if (snapchatUserId.defined) {
                writer.writeString("snapchatUserId", snapchatUserId.value)
            }
            if (googleToken.defined) {
                writer.writeString("googleToken", googleToken.value)
            }
            if (facebookToken.defined) {
                writer.writeString("facebookToken", facebookToken.value)
            }
            if (emailNotifications.defined) {
                writer.writeBoolean("emailNotifications", emailNotifications.value)
            }
            // Like the other absent fields, clientMutationId is dropped rather than sent as null.
            if (clientMutationId.defined) {
                writer.writeString("clientMutationId", clientMutationId.value)
            }
        }
    }
}

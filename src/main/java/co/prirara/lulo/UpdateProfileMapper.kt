/*
 * Adapts UpdateProfile.invoke to Apollo's ResponseFieldMapper interface, so map builds an
 * UpdateProfile from the given ResponseReader.
 */
package co.prirara.lulo

import co.prirara.lulo.UpdateProfileMutation.UpdateProfile
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("DEPRECATION")
class UpdateProfileMapper: ResponseFieldMapper<UpdateProfile> {
    override fun map(responseReader: ResponseReader): UpdateProfile = UpdateProfile.invoke(responseReader)
}

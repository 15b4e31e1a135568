/*
 * Maps a response reader to UpdateProfileMutation.Profile through the ResponseFieldMapper
 * interface, leaving the reading itself to Profile's invoke on that reader.
 */
package co.prirara.lulo

import co.prirara.lulo.UpdateProfileMutation.Profile
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("DEPRECATION")
class UpdateProfileMutationProfileMapper: ResponseFieldMapper<Profile> {
    override fun map(responseReader: ResponseReader): Profile = Profile.invoke(responseReader)
}

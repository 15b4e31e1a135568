/*
 * Adapts Profile.invoke to Apollo's ResponseFieldMapper; map passes the reader through unchanged
 * and returns the Profile it builds.
 */
package co.prirara.lulo

import co.prirara.lulo.GetMyProfileQuery.Profile
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProfileFieldMapper: ResponseFieldMapper<Profile> {
  override fun map(responseReader: ResponseReader): Profile = Profile.invoke(responseReader)
}

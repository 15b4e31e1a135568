/*
 * ResponseFieldMapper for GenerateAccessTokenMutation.Profile, imported as Profile, whose map
 * passes each reader to Profile's companion invoke.
 */
package co.prirara.lulo

import co.prirara.lulo.GenerateAccessTokenMutation.Profile
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GenerateAccessTokenMutationProfileMapper : ResponseFieldMapper<Profile> {
  override fun map(reader: ResponseReader) = Profile.invoke(reader)
}

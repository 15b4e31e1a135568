/*
 * Exposes the Profile(reader) call as a plain function object that takes a ResponseReader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

object UserRegistrationMutationProfileReader : (ResponseReader) -> UserRegistrationMutation.Profile {
  /**
   * Returns whatever Profile(reader) gives, typed as Profile.
   */
  override fun invoke(reader: ResponseReader) = UserRegistrationMutation.Profile(reader)
}

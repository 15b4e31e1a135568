/*
 * Function1 that builds UpdateProfileMutation.Profile by calling Profile with the given response
 * reader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

object UpdateProfileMutationProfileReader : Function1<ResponseReader, UpdateProfileMutation.Profile> {
  override fun invoke(reader: ResponseReader): UpdateProfileMutation.Profile =
      UpdateProfileMutation.Profile(reader)
}

/*
 * Turns a ResponseReader into an AsUserProfile by forwarding to AsUserProfile.invoke, as a
 * singleton function value usable wherever a reader lambda is expected.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object Node2AsUserProfileReader : ((ResponseReader) -> GetUserProfileByIdQuery.AsUserProfile) {
  override
   operator fun invoke(reader: ResponseReader): GetUserProfileByIdQuery.AsUserProfile = GetUserProfileByIdQuery.AsUserProfile.invoke(reader) 
}

/*
 * Parses a GetUserProfilesQuery.Photo, possibly null, by passing the reader straight to
 * Photo.invoke as a one-argument function.
 */
package co.prirara.lulo

import co.prirara.lulo.GetUserProfilesQuery.Photo
import com.apollographql.apollo.api.internal.ResponseReader

internal object GetUserProfilesQueryNode2PhotoReader : Function1<ResponseReader, Photo?> {
  override fun invoke(reader: ResponseReader): Photo? = Photo.invoke(reader)
}

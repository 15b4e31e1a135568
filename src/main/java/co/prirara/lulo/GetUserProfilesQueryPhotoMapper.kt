/*
 * Exposes Photo.invoke as a ResponseFieldMapper that turns the given reader's fields into a
 * nullable GetUserProfilesQuery.Photo.
 */
package co.prirara.lulo

import co.prirara.lulo.GetUserProfilesQuery.Photo
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetUserProfilesQueryPhotoMapper : ResponseFieldMapper<Photo?> {
  override fun map(responseReader: ResponseReader): Photo? {
    return Photo.invoke(responseReader)
  }
}

/*
 * Exposes Photos.invoke as a ResponseFieldMapper that parses a nullable
 * GetUserProfilesQuery.Photos from the given reader.
 */
package co.prirara.lulo

import co.prirara.lulo.GetUserProfilesQuery.Photos
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetUserProfilesQueryPhotosMapper : ResponseFieldMapper<Photos?> {
  override fun map(responseReader: ResponseReader): Photos? {
    return Photos.invoke(responseReader)
  }
}

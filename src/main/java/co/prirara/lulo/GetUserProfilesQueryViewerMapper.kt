/*
 * Exposes Viewer.invoke as a ResponseFieldMapper that parses a nullable
 * GetUserProfilesQuery.Viewer from the given reader.
 */
package co.prirara.lulo

import co.prirara.lulo.GetUserProfilesQuery.Viewer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetUserProfilesQueryViewerMapper : ResponseFieldMapper<Viewer?> {
  override fun map(responseReader: ResponseReader): Viewer? {
    return Viewer.invoke(responseReader)
  }
}

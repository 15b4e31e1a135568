/*
 * Exposes ViewerRelated.invoke as a ResponseFieldMapper, producing a nullable
 * GetUserProfilesQuery.ViewerRelated from the fields the reader supplies.
 */
package co.prirara.lulo

import co.prirara.lulo.GetUserProfilesQuery.ViewerRelated
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetUserProfilesQueryViewerRelatedMapper : ResponseFieldMapper<ViewerRelated?> {
  override fun map(responseReader: ResponseReader): ViewerRelated? {
    return ViewerRelated.invoke(responseReader)
  }
}

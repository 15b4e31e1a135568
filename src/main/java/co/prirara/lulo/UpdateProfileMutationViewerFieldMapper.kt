/*
 * Builds UpdateProfileMutation.Viewer by calling Viewer with the reader; because it is an object
 * holding no state, the single instance can serve any number of parses.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object UpdateProfileMutationViewerFieldMapper : ResponseFieldMapper<UpdateProfileMutation.Viewer> {
  /**
   * Same mapping as UpdateProfileMutationViewerReader, exposed through the ResponseFieldMapper interface.
   */
  override fun map(responseReader: ResponseReader): UpdateProfileMutation.Viewer =
      UpdateProfileMutation.Viewer(responseReader)
}

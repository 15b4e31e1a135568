package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object ViewerFieldMapper : ResponseFieldMapper<UpdateProfileMutation.Viewer> {
  /**
   * Same mapping as ViewerReader, exposed through the ResponseFieldMapper interface.
   */
  override fun map(responseReader: ResponseReader): UpdateProfileMutation.Viewer =
      UpdateProfileMutation.Viewer(responseReader)
}

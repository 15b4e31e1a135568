/*
 * ResponseFieldMapper that builds EndCallMutation.Viewer by calling Viewer with each reader and
 * returning the object that call produces.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EndCallMutationViewerMapper : ResponseFieldMapper<EndCallMutation.Viewer> {
  override fun map(responseReader: ResponseReader): EndCallMutation.Viewer {
    return EndCallMutation.Viewer(responseReader)
  }
}

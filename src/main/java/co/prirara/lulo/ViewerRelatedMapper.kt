/*
 * Maps a response into a ViewerRelated, not a ViewerRelated1, by handing the reader to that type's
 * constructor.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ViewerRelatedMapper : ResponseFieldMapper<EndCallMutation.ViewerRelated> {
  override fun map(responseReader: ResponseReader): EndCallMutation.ViewerRelated {
    return EndCallMutation.ViewerRelated(responseReader)
  }
}

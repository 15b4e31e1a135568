/*
 * Maps a response into a ViewerRelated1 through its constructor, the same step
 * RecipientViewerRelatedReader performs as a function object.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ViewerRelated1Mapper : ResponseFieldMapper<EndCallMutation.ViewerRelated1> {
  override fun map(responseReader: ResponseReader): EndCallMutation.ViewerRelated1 {
    return EndCallMutation.ViewerRelated1(responseReader)
  }
}

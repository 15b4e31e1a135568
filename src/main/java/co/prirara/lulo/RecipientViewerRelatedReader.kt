/*
 * Builds a ViewerRelated1 by calling its constructor with the reader; ViewerRelated1Mapper does
 * the same step as a ResponseFieldMapper.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object RecipientViewerRelatedReader : Function1<ResponseReader, EndCallMutation.ViewerRelated1> {
  override fun invoke(reader: ResponseReader): EndCallMutation.ViewerRelated1 {
    return EndCallMutation.ViewerRelated1(reader)
  }
}

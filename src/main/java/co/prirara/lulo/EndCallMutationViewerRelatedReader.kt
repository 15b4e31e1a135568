/*
 * Function object that builds an EndCallMutation.ViewerRelated from a reader by delegating to that
 * type's invoke operator.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object EndCallMutationViewerRelatedReader : Function1<ResponseReader,
    EndCallMutation.ViewerRelated> {
  override fun invoke(reader: ResponseReader): EndCallMutation.ViewerRelated =
      EndCallMutation.ViewerRelated.invoke(reader)
}

/*
 * Function object that builds an EndCallMutation.Photos from a reader through that type's invoke
 * operator.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object EndCallMutationPhotosReader : Function1<ResponseReader,
    EndCallMutation.Photos> {
  override fun invoke(reader: ResponseReader): EndCallMutation.Photos =
      EndCallMutation.Photos.invoke(reader)
}

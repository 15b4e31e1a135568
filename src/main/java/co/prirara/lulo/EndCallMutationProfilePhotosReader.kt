/*
 * Function object that builds EndCallMutation.Photos2 from a reader by calling Photos2 with that
 * reader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object EndCallMutationProfilePhotosReader : Function1<ResponseReader, EndCallMutation.Photos2> {
  override fun invoke(reader: ResponseReader): EndCallMutation.Photos2 {
    return EndCallMutation.Photos2(reader)
  }
}

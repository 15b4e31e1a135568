/*
 * Builds a Photos1 by passing the reader straight to its constructor, without reading anything
 * itself.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object RecipientPhotosReader : Function1<ResponseReader, EndCallMutation.Photos1> {
  override fun invoke(reader: ResponseReader): EndCallMutation.Photos1 {
    return EndCallMutation.Photos1(reader)
  }
}

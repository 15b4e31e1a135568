/*
 * Builds a Gift1 through the invoke function on its companion object, passing the reader on
 * without reading any field itself.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object RecipientGiftReader : Function1<ResponseReader, EndCallMutation.Gift1> {
  override fun invoke(reader: ResponseReader): EndCallMutation.Gift1 {
    return EndCallMutation.Gift1.invoke(reader)
  }
}

/*
 * Reads one list item as a nested object and leaves building the Gift1 to RecipientGiftReader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object RecipientGiftsReader : Function1<ResponseReader.ListItemReader, EndCallMutation.Gift1> {
  override fun invoke(reader: ResponseReader.ListItemReader): EndCallMutation.Gift1 {
    return reader.readObject<EndCallMutation.Gift1> { RecipientGiftReader(it) }
  }
}

/*
 * Reads one list item as a nested object and hands that object's reader to ProfileGiftReader,
 * which builds the Gift2.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProfileGiftsReader : Function1<ResponseReader.ListItemReader, EndCallMutation.Gift2> {
  override fun invoke(reader: ResponseReader.ListItemReader): EndCallMutation.Gift2 {
    return reader.readObject<EndCallMutation.Gift2> { ProfileGiftReader(it) }
  }
}

/*
 * Turns one list item into a Gift: the item is read as an object and parsed by GiftReader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object GiftListReader : (ResponseReader.ListItemReader) -> AddMinuteToCallMutation.Gift {
  override operator fun invoke(reader: ResponseReader.ListItemReader): AddMinuteToCallMutation.Gift = reader.readObject(GiftReader)
}

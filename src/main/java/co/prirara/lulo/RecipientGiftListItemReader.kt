/*
 * Reads each list element as a nested object, letting GetCallsQueryRecipientGiftReader build the
 * Gift1 from it.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object RecipientGiftListItemReader : Function1<ResponseReader.ListItemReader, GetCallsQuery.Gift1> {
  override fun invoke(reader: ResponseReader.ListItemReader): GetCallsQuery.Gift1 = reader.readObject(GetCallsQueryRecipientGiftReader)
}

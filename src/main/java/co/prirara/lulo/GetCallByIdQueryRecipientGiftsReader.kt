/*
 * Reads one list item as an object through GetCallByIdQueryRecipientGiftReader. The Gift1 it
 * returns is typed as nullable.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1

internal object GetCallByIdQueryRecipientGiftsReader : Function1<ResponseReader.ListItemReader, GetCallByIdQuery.Gift1?> {
  override fun invoke(reader: ResponseReader.ListItemReader): GetCallByIdQuery.Gift1? =
    reader.readObject(GetCallByIdQueryRecipientGiftReader)
}

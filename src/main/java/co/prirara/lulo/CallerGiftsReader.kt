/*
 * Reads one Gift list element by passing its nested object to CallerGiftReader via readObject.
 */
package co.prirara.lulo

import co.prirara.lulo.GetCallByIdQuery.Gift
import com.apollographql.apollo.api.internal.ResponseReader

internal object CallerGiftsReader : Function1<ResponseReader.ListItemReader, Gift> {
  override fun invoke(reader: ResponseReader.ListItemReader): Gift = reader.readObject(CallerGiftReader)
}

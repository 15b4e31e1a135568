package co.prirara.lulo

import co.prirara.lulo.GetMyProfileQuery.Gift
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Turns one list element into a Gift by opening it as an object, then reading it with
 * GetMyProfileQueryProfileGiftReader.
 */
internal object ProfileGiftsItemReader : Function1<ResponseReader.ListItemReader, Gift> {
    override fun invoke(reader: ResponseReader.ListItemReader): Gift = reader.readObject<Gift> { reader ->
        GetMyProfileQueryProfileGiftReader
        .invoke(reader)
      }
  }

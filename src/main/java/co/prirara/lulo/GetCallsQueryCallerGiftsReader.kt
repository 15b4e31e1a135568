package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Each list element is an object, so it is read through GetCallsQueryCallerGiftReader.
 */
private object GetCallsQueryCallerGiftsReader : (ResponseReader.ListItemReader) -> GetCallsQuery.Gift {
  /**
   * File-private; each call parses exactly one list element as a Gift.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): GetCallsQuery.Gift =
      reader.readObject(GetCallsQueryCallerGiftReader)
}

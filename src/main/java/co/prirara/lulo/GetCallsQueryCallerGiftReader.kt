/*
 * Builds one Gift through Gift's invoke. GetCallsQueryCallerGiftsReader calls it for each list
 * element.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetCallsQueryCallerGiftReader : (ResponseReader) -> GetCallsQuery.Gift {
  override fun invoke(reader: ResponseReader): GetCallsQuery.Gift = GetCallsQuery.Gift.invoke(
      reader)
}

/*
 * Parses a Gift from a reader; GiftListReader passes this object to readObject for each item.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object GiftReader : (ResponseReader) -> AddMinuteToCallMutation.Gift {
  override operator fun invoke(reader: ResponseReader): AddMinuteToCallMutation.Gift = AddMinuteToCallMutation.Gift(reader)
}

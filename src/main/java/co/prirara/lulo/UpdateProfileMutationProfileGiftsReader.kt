/*
 * Reads one element of a gifts list: readObject opens the item as an object and
 * UpdateProfileMutationProfileGiftReader builds the Gift, whose result is declared nullable.
 */
package co.prirara.lulo

import co.prirara.lulo.UpdateProfileMutation.Gift
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

internal object UpdateProfileMutationProfileGiftsReader: Function1<ResponseReader.ListItemReader, Gift?> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): Gift? = reader.readObject<Gift>(UpdateProfileMutationProfileGiftReader::invoke)
}

package co.prirara.lulo

import co.prirara.lulo.UpdateProfileMutation.Gift
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

/**
 * Parses a single non-null gift object for UpdateProfileMutationProfileGiftsReader.
 */
internal object UpdateProfileMutationProfileGiftReader: Function1<ResponseReader, Gift> {
  /**
   * Null elements are handled by UpdateProfileMutationProfileGiftsReader; this only sees gift
   * objects.
   */
  override operator fun invoke(reader: ResponseReader): Gift = Gift.invoke(reader)
}

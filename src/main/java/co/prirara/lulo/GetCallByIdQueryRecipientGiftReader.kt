package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1

/**
 * Builds one Gift1 object; GetCallByIdQueryRecipientGiftsReader calls it for each list item.
 */
internal object GetCallByIdQueryRecipientGiftReader : Function1<ResponseReader, GetCallByIdQuery.Gift1> {
  /**
   * Keeps no per-item state, so one instance serves every gift in the list.
   */
  override fun invoke(reader: ResponseReader): GetCallByIdQuery.Gift1 = GetCallByIdQuery.Gift1.invoke(reader)
}

/*
 * Wraps Gift.invoke as a ResponseFieldMapper, so a Gift can be built from a ResponseReader through
 * the mapper interface.
 */
package co.prirara.lulo

import co.prirara.lulo.GetChatsQuery.Gift
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GetChatsQueryGiftMapper : ResponseFieldMapper<Gift> {
  public override fun map(responseReader: ResponseReader): Gift = Gift.invoke(responseReader)
}

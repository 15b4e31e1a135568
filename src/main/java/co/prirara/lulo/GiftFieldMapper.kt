/*
 * Wraps Gift.invoke as an Apollo ResponseFieldMapper, so a mapper-based caller can build Gift from
 * a reader.
 */
package co.prirara.lulo

import co.prirara.lulo.GetMyProfileQuery.Gift
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GiftFieldMapper: ResponseFieldMapper<Gift> {
  override fun map(responseReader: ResponseReader): Gift = Gift.invoke(responseReader)
}

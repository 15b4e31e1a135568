/*
 * ResponseFieldMapper for GenerateAccessTokenMutation.Gift, imported as Gift, whose map passes
 * each reader to Gift's companion invoke.
 */
package co.prirara.lulo

import co.prirara.lulo.GenerateAccessTokenMutation.Gift
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GenerateAccessTokenMutationGiftMapper : ResponseFieldMapper<Gift> {
  override fun map(reader: ResponseReader) = Gift.invoke(reader)
}

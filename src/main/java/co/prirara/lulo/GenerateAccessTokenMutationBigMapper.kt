/*
 * ResponseFieldMapper for GenerateAccessTokenMutation.Big, imported as Big, whose map passes each
 * reader to Big's companion invoke.
 */
package co.prirara.lulo

import co.prirara.lulo.GenerateAccessTokenMutation.Big
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GenerateAccessTokenMutationBigMapper : ResponseFieldMapper<Big> {
  override fun map(reader: ResponseReader) = Big.invoke(reader)
}

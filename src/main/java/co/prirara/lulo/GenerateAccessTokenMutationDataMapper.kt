/*
 * ResponseFieldMapper for GenerateAccessTokenMutation.Data, imported as Data, whose map passes
 * each reader to Data's companion invoke.
 */
package co.prirara.lulo

import co.prirara.lulo.GenerateAccessTokenMutation.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GenerateAccessTokenMutationDataMapper : ResponseFieldMapper<Data> {
  override fun map(reader: ResponseReader) = Data.invoke(reader)
}

/*
 * Adapts GenerateAccessToken's invoke factory to Apollo's ResponseFieldMapper interface, so
 * callers that need a mapper get the parsed object.
 */
package co.prirara.lulo

import co.prirara.lulo.GenerateAccessTokenMutation.GenerateAccessToken
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GenerateAccessTokenMapper : ResponseFieldMapper<GenerateAccessToken> {
  override fun map(reader: ResponseReader) = GenerateAccessToken.invoke(reader)
}

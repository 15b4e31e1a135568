/*
 * Exposes GenerateAccessToken parsing as a plain function value by delegating straight to
 * GenerateAccessToken.invoke on the reader.
 */
package co.prirara.lulo

import co.prirara.lulo.GenerateAccessTokenMutation.GenerateAccessToken
import com.apollographql.apollo.api.internal.ResponseReader

internal object GenerateAccessTokenReader : (ResponseReader) -> GenerateAccessToken {
  override fun invoke(reader: ResponseReader) = GenerateAccessToken.invoke(reader)
}

/*
 * Function object that parses GenerateAccessTokenMutation.Big by passing the reader to Big's
 * companion invoke.
 */
package co.prirara.lulo

import co.prirara.lulo.GenerateAccessTokenMutation.Big
import com.apollographql.apollo.api.internal.ResponseReader

internal object GenerateAccessTokenMutationBigReader : (ResponseReader) -> Big {
  override fun invoke(reader: ResponseReader) = Big.invoke(reader)
}

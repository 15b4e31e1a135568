/*
 * Function object that parses GenerateAccessTokenMutation.Preview by handing the reader to the
 * Preview companion invoke.
 */
package co.prirara.lulo

import co.prirara.lulo.GenerateAccessTokenMutation.Preview
import com.apollographql.apollo.api.internal.ResponseReader

internal object GenerateAccessTokenMutationPreviewReader : (ResponseReader) -> Preview {
  override fun invoke(reader: ResponseReader) = Preview.invoke(reader)
}

/*
 * Function object that parses GenerateAccessTokenMutation.Node by passing the reader to Node's
 * companion invoke.
 */
package co.prirara.lulo

import co.prirara.lulo.GenerateAccessTokenMutation.Node
import com.apollographql.apollo.api.internal.ResponseReader

internal object GenerateAccessTokenMutationNodeReader : (ResponseReader) -> Node {
  override fun invoke(reader: ResponseReader) = Node.invoke(reader)
}

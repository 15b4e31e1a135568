package co.prirara.lulo

import co.prirara.lulo.GenerateAccessTokenMutation.Node
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * ResponseFieldMapper form of Node's parser; GenerateAccessTokenMutationNodeReader returns the same result.
 */
class GenerateAccessTokenMutationNodeMapper : ResponseFieldMapper<Node> {
  /**
   * Holds no state, so this mapper and the reader object parse a Node in exactly the same way.
   */
  override fun map(reader: ResponseReader) = Node.invoke(reader)
}

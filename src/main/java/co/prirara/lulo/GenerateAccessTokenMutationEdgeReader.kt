package co.prirara.lulo

import co.prirara.lulo.GenerateAccessTokenMutation.Edge
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function-typed singleton used by GenerateAccessTokenMutationEdgeListItemReader; delegates to Edge's companion invoke.
 */
internal object GenerateAccessTokenMutationEdgeReader : (ResponseReader) -> Edge {
  /**
   * Reads one Edge from the current object; the list wrapper supplies that object for each
   * element.
   */
  override fun invoke(reader: ResponseReader) = Edge.invoke(reader)
}

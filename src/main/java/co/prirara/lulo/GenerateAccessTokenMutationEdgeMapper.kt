/*
 * ResponseFieldMapper for GenerateAccessTokenMutation.Edge, imported as Edge, whose map passes
 * each reader to Edge's companion invoke.
 */
package co.prirara.lulo

import co.prirara.lulo.GenerateAccessTokenMutation.Edge
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GenerateAccessTokenMutationEdgeMapper : ResponseFieldMapper<Edge> {
  override fun map(reader: ResponseReader) = Edge.invoke(reader)
}

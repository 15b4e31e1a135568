/*
 * Adapts MarkAsReadMutation.Edge.invoke to the ResponseFieldMapper interface, returning a non-null
 * Edge for the reader it receives.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MarkAsReadMutationEdgeMapper : ResponseFieldMapper<MarkAsReadMutation.Edge> {
  override fun map(responseReader: ResponseReader): MarkAsReadMutation.Edge =
      MarkAsReadMutation.Edge.invoke(responseReader)
}

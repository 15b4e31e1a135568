/*
 * Adapts MarkAsReadMutation.Node.invoke to ResponseFieldMapper; MarkAsReadMutationEdgeNodeReader
 * runs the same parse as a function.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MarkAsReadMutationNodeMapper : ResponseFieldMapper<MarkAsReadMutation.Node> {
  override fun map(responseReader: ResponseReader): MarkAsReadMutation.Node =
      MarkAsReadMutation.Node.invoke(responseReader)
}

/*
 * Adapts MarkAsReadMutation.Edge2.invoke to ResponseFieldMapper, the mapper counterpart of
 * MarkAsReadMutationMessagesEdgeReader's function form.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MarkAsReadMutationEdge2Mapper : ResponseFieldMapper<MarkAsReadMutation.Edge2> {
  override fun map(responseReader: ResponseReader): MarkAsReadMutation.Edge2 =
      MarkAsReadMutation.Edge2.invoke(responseReader)
}

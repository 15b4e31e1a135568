/*
 * Adapts MarkAsReadMutation.Edge1.invoke to ResponseFieldMapper, yielding a non-null Edge1 parsed
 * from whatever the reader holds.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MarkAsReadMutationEdge1Mapper : ResponseFieldMapper<MarkAsReadMutation.Edge1> {
  override fun map(responseReader: ResponseReader): MarkAsReadMutation.Edge1 =
      MarkAsReadMutation.Edge1.invoke(responseReader)
}

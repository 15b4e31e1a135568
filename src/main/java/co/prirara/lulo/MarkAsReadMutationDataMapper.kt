/*
 * Adapts MarkAsReadMutation.Data.invoke to a ResponseFieldMapper typed on Data, unlike
 * MarkAsReadMutationDataMapper2, which declares Any?.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MarkAsReadMutationDataMapper : ResponseFieldMapper<MarkAsReadMutation.Data> {
  override fun map(responseReader: ResponseReader): MarkAsReadMutation.Data =
      MarkAsReadMutation.Data.invoke(responseReader)
}

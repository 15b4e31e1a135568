/*
 * Adapts MarkAsReadMutation.Gift.invoke to ResponseFieldMapper; MarkAsReadMutationNodeGiftReader
 * performs the same parse in function form.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MarkAsReadMutationGiftMapper : ResponseFieldMapper<MarkAsReadMutation.Gift> {
  override fun map(responseReader: ResponseReader): MarkAsReadMutation.Gift =
      MarkAsReadMutation.Gift.invoke(responseReader)
}

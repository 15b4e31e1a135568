/*
 * Wraps MarkAsReadMutation.MarkChatsAsViewed.invoke in a ResponseFieldMapper, so fields read from
 * a ResponseReader map to a MarkChatsAsViewed value.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MarkChatsAsViewedMapper : ResponseFieldMapper<MarkAsReadMutation.MarkChatsAsViewed> {
  override fun map(responseReader: ResponseReader): MarkAsReadMutation.MarkChatsAsViewed =
      MarkAsReadMutation.MarkChatsAsViewed.invoke(responseReader)
}

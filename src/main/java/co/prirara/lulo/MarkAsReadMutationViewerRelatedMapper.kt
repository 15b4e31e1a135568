/*
 * Parses MarkAsReadMutation.ViewerRelated via ViewerRelated.invoke; the interface type is Any?, so
 * callers going through it must cast to ViewerRelated.
 */
package co.prirara.lulo

import co.prirara.lulo.MarkAsReadMutation.ViewerRelated
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MarkAsReadMutationViewerRelatedMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): ViewerRelated = ViewerRelated.invoke(responseReader)
}

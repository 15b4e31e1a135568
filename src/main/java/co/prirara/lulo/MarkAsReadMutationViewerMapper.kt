/*
 * Parses MarkAsReadMutation.Viewer via Viewer.invoke behind a ResponseFieldMapper<Any?>; direct
 * callers of map get a typed Viewer.
 */
package co.prirara.lulo

import co.prirara.lulo.MarkAsReadMutation.Viewer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MarkAsReadMutationViewerMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Viewer = Viewer.invoke(responseReader)
}

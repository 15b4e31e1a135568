/*
 * Adapts MarkAsReadMutation.Viewer.invoke into a one-argument function, so a nested object read
 * from a ResponseReader becomes a Viewer value.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object MarkChatsAsViewedViewerReader : Lambda<MarkAsReadMutation.Viewer>(1),
    Function1<ResponseReader, MarkAsReadMutation.Viewer> {

  override fun invoke(reader: ResponseReader): MarkAsReadMutation.Viewer =
      MarkAsReadMutation.Viewer.invoke(reader)
}

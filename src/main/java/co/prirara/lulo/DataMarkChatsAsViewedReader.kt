/*
 * Adapts MarkAsReadMutation.MarkChatsAsViewed.invoke into a one-argument function, so a nested
 * object read from a ResponseReader becomes a MarkChatsAsViewed value.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object DataMarkChatsAsViewedReader : Lambda<
    MarkAsReadMutation.MarkChatsAsViewed>(1),
    Function1<ResponseReader, MarkAsReadMutation.MarkChatsAsViewed> {

  override fun invoke(reader: ResponseReader):
      MarkAsReadMutation.MarkChatsAsViewed = MarkAsReadMutation.MarkChatsAsViewed.invoke(reader)
}

/*
 * Adapts MarkAsReadMutation.Edge.invoke into a one-argument function, so ResponseReader.readObject
 * can build an Edge from a nested object.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object ChatUsersEdgeReader : Lambda<MarkAsReadMutation.Edge>(1),
    Function1<ResponseReader, MarkAsReadMutation.Edge> {

  override fun invoke(reader: ResponseReader): MarkAsReadMutation.Edge =
      MarkAsReadMutation.Edge.invoke(reader)
}

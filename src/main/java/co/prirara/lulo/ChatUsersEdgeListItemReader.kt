/*
 * Reads one response list element as a nested object through ChatUsersEdgeReader, yielding a
 * MarkAsReadMutation.Edge.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object ChatUsersEdgeListItemReader : Lambda<
    MarkAsReadMutation.Edge>(1), Function1<ResponseReader.ListItemReader, MarkAsReadMutation.Edge> {

  override fun invoke(reader: ResponseReader.ListItemReader):
      MarkAsReadMutation.Edge = reader.readObject(ChatUsersEdgeReader)
}

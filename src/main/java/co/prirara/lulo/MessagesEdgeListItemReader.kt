package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

/**
 * Reads one messages list element as a nested object, producing an Edge2 through
 * MarkAsReadMutationMessagesEdgeReader.
 */
internal object MessagesEdgeListItemReader : Lambda<
    MarkAsReadMutation.Edge2>(1),
    Function1<ResponseReader.ListItemReader, MarkAsReadMutation.Edge2> {

  override fun invoke(reader: ResponseReader.ListItemReader):
      MarkAsReadMutation.Edge2 = reader.readObject(MarkAsReadMutationMessagesEdgeReader)
}

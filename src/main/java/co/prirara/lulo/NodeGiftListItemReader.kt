package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

/**
 * Reads one gift list element as a nested object through MarkAsReadMutationNodeGiftReader.
 */
internal object NodeGiftListItemReader : Lambda<
    MarkAsReadMutation.Gift>(1),
    Function1<ResponseReader.ListItemReader, MarkAsReadMutation.Gift> {

  override fun invoke(reader: ResponseReader.ListItemReader):
      MarkAsReadMutation.Gift = reader.readObject(MarkAsReadMutationNodeGiftReader)
}

package co.prirara.lulo

import co.prirara.lulo.GenerateAccessTokenMutation.Gift
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one list element as a Gift object by nesting GiftReader inside readObject.
 */
internal object GiftListItemReader : (ResponseReader.ListItemReader) -> Gift {
  override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(GiftReader)
}

package co.prirara.lulo

import co.prirara.lulo.GenerateAccessTokenMutation.Gift
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one list element as a Gift object by nesting GenerateAccessTokenMutationGiftReader inside readObject.
 */
internal object GenerateAccessTokenMutationGiftListItemReader : (ResponseReader.ListItemReader) -> Gift {
  /**
   * readObject steps into this element's object first, so the Gift reader sees only that element's
   * fields.
   */
  override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(GenerateAccessTokenMutationGiftReader)
}

package co.prirara.lulo

import co.prirara.lulo.GenerateAccessTokenMutation.Gift
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function-typed singleton used by GenerateAccessTokenMutationGiftListItemReader; delegates to Gift's companion invoke.
 */
internal object GenerateAccessTokenMutationGiftReader : (ResponseReader) -> Gift {
  /**
   * Reads one Gift from the current object; the list wrapper supplies that object for each
   * element.
   */
  override fun invoke(reader: ResponseReader) = Gift.invoke(reader)
}

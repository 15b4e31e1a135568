package co.prirara.lulo

import co.prirara.lulo.GenerateAccessTokenMutation.Gift
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function-typed singleton used by GiftListItemReader; delegates to Gift's companion invoke.
 */
internal object GiftReader : (ResponseReader) -> Gift {
  override fun invoke(reader: ResponseReader) = Gift.invoke(reader)
}

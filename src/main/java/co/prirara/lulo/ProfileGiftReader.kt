/*
 * Function object that builds an EndCallMutation.Gift2 from a ResponseReader by delegating to its
 * invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProfileGiftReader : (ResponseReader) -> EndCallMutation.Gift2 {
  override fun invoke(reader: ResponseReader) = EndCallMutation.Gift2.invoke(reader)
}

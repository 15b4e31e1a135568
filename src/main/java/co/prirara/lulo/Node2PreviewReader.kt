/*
 * Function object that builds an EndCallMutation.Preview1 from a ResponseReader by delegating to
 * its invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object Node2PreviewReader : (ResponseReader) -> EndCallMutation.Preview1 {
  override fun invoke(reader: ResponseReader) = EndCallMutation.Preview1.invoke(reader)
}

/*
 * Function object that builds an EndCallMutation.Preview2 from a ResponseReader by delegating to
 * its invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object Node4PreviewReader : (ResponseReader) -> EndCallMutation.Preview2 {
  override fun invoke(reader: ResponseReader) = EndCallMutation.Preview2.invoke(reader)
}

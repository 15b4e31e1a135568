/*
 * Function object that builds an EndCallMutation.Big2 from a ResponseReader by delegating to its
 * invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object Node4BigReader : (ResponseReader) -> EndCallMutation.Big2 {
  override fun invoke(reader: ResponseReader) = EndCallMutation.Big2.invoke(reader)
}

/*
 * Function object that builds an EndCallMutation.Edge2 from a ResponseReader by delegating to its
 * invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object Photos1EdgeReader : (ResponseReader) -> EndCallMutation.Edge2 {
  override fun invoke(reader: ResponseReader) = EndCallMutation.Edge2.invoke(reader)
}

/*
 * Function object that builds an EndCallMutation.Edge4 from a ResponseReader by delegating to its
 * invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object Photos2EdgeReader : (ResponseReader) -> EndCallMutation.Edge4 {
  override fun invoke(reader: ResponseReader) = EndCallMutation.Edge4.invoke(reader)
}

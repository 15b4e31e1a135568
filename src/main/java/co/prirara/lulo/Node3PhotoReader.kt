/*
 * Function object that builds an EndCallMutation.Photo1 from a ResponseReader by delegating to its
 * invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object Node3PhotoReader : (ResponseReader) -> EndCallMutation.Photo1 {
  override fun invoke(reader: ResponseReader) = EndCallMutation.Photo1.invoke(reader)
}

/*
 * Function object that builds an EndCallMutation.City2 from a ResponseReader by delegating to its
 * invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProfileCityReader : (ResponseReader) -> EndCallMutation.City2 {
  override fun invoke(reader: ResponseReader) = EndCallMutation.City2.invoke(reader)
}

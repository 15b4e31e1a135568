/*
 * Apollo response mapper that builds an EndCallMutation.EndCall by passing the reader directly to
 * the EndCall companion's invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EndCallMapper : ResponseFieldMapper<EndCallMutation.EndCall> {
  override fun map(responseReader: ResponseReader): EndCallMutation.EndCall =
      EndCallMutation.EndCall.invoke(responseReader)
}

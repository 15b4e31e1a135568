/*
 * Maps a ResponseReader into an EndCallMutation.Caller by handing the reader to that type's invoke
 * operator.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EndCallMutationCallerMapper : ResponseFieldMapper<EndCallMutation.Caller> {
  override fun map(responseReader: ResponseReader): EndCallMutation.Caller =
      EndCallMutation.Caller.invoke(responseReader)
}

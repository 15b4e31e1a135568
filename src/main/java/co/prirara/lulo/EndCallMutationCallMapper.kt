/*
 * Maps a ResponseReader into an EndCallMutation.Call by handing the reader to that type's invoke
 * operator.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EndCallMutationCallMapper : ResponseFieldMapper<EndCallMutation.Call> {
  override fun map(responseReader: ResponseReader): EndCallMutation.Call =
      EndCallMutation.Call.invoke(responseReader)
}

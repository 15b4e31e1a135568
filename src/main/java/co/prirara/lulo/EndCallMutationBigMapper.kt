/*
 * Maps a ResponseReader into an EndCallMutation.Big by handing the reader to that type's invoke
 * operator.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EndCallMutationBigMapper : ResponseFieldMapper<EndCallMutation.Big> {
  override fun map(responseReader: ResponseReader): EndCallMutation.Big =
      EndCallMutation.Big.invoke(responseReader)
}

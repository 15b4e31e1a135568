/*
 * Maps a ResponseReader into an EndCallMutation.Big1 by handing the reader to that type's invoke
 * operator.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EndCallMutationBig1Mapper : ResponseFieldMapper<EndCallMutation.Big1> {
  override fun map(responseReader: ResponseReader): EndCallMutation.Big1 =
      EndCallMutation.Big1.invoke(responseReader)
}

/*
 * Maps a ResponseReader into an EndCallMutation.City1 by handing the reader to that type's invoke
 * operator.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EndCallMutationCity1Mapper : ResponseFieldMapper<EndCallMutation.City1> {
  override fun map(responseReader: ResponseReader): EndCallMutation.City1 =
      EndCallMutation.City1.invoke(responseReader)
}

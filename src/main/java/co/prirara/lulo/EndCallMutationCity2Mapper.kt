/*
 * Maps a ResponseReader into an EndCallMutation.City2 by handing the reader to that type's invoke
 * operator.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EndCallMutationCity2Mapper : ResponseFieldMapper<EndCallMutation.City2> {
  override fun map(responseReader: ResponseReader): EndCallMutation.City2 =
      EndCallMutation.City2.invoke(responseReader)
}

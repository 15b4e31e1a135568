/*
 * Maps a ResponseReader into an EndCallMutation.City by handing the reader to that type's invoke
 * operator.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EndCallMutationCityMapper : ResponseFieldMapper<EndCallMutation.City> {
  override fun map(responseReader: ResponseReader): EndCallMutation.City =
      EndCallMutation.City.invoke(responseReader)
}

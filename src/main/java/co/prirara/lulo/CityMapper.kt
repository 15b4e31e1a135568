/*
 * Lets Apollo map a City object through ResponseFieldMapper by handing the reader directly to
 * AddMinuteToCallMutation.City.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CityMapper : ResponseFieldMapper<AddMinuteToCallMutation.City?> {
  override fun map(responseReader: ResponseReader): AddMinuteToCallMutation.City? = AddMinuteToCallMutation.City(responseReader)
}

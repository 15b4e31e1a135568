/*
 * Exposes City.invoke as an Apollo ResponseFieldMapper, so a City is built directly from the given
 * reader.
 */
package co.prirara.lulo

import co.prirara.lulo.GetMyProfileQuery.City
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CityFieldMapper: ResponseFieldMapper<City> {
  override fun map(responseReader: ResponseReader): City = City.invoke(responseReader)
}

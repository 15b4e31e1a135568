/*
 * Lets Apollo read a GetCallByIdQuery.City through ResponseFieldMapper, forwarding the
 * ResponseReader to City.invoke and returning whatever City it produces.
 */
package co.prirara.lulo

import co.prirara.lulo.GetCallByIdQuery.City
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCallByIdQueryCityMapper : ResponseFieldMapper<City> {
  override fun map(responseReader: ResponseReader): City = City.invoke(responseReader)
}

/*
 * Wraps City.invoke as a ResponseFieldMapper, so a City can be built from a ResponseReader
 * wherever a mapper is expected.
 */
package co.prirara.lulo

import co.prirara.lulo.GetChatsQuery.City
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GetChatsQueryCityMapper : ResponseFieldMapper<City> {
  public override fun map(responseReader: ResponseReader): City = City.invoke(responseReader)
}

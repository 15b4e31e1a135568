/*
 * Function object that builds a City from a ResponseReader via City.invoke.
 */
package co.prirara.lulo

import co.prirara.lulo.GetCallByIdQuery.City
import com.apollographql.apollo.api.internal.ResponseReader

internal object CallerCityReader : Function1<ResponseReader, City> {
  override fun invoke(reader: ResponseReader): City = City.invoke(reader)
}

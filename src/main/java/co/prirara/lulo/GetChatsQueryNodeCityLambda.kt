/*
 * One-argument function that builds a City from the reader of a nested object by delegating to
 * City.invoke.
 */
package co.prirara.lulo

import co.prirara.lulo.GetChatsQuery.City
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object GetChatsQueryNodeCityLambda : Lambda<City>(1),
    Function1<ResponseReader, City> {
  public override fun invoke(reader: ResponseReader): City = City.invoke(reader)
}

/*
 * Function1 that builds UpdateProfileMutation.City through City's invoke; being internal, it is
 * visible only within this module.
 */
package co.prirara.lulo

import co.prirara.lulo.UpdateProfileMutation.City
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

internal object UpdateProfileMutationProfileCityReader: Function1<ResponseReader, City> {
  override operator fun invoke(reader: ResponseReader): City = City.invoke(reader)
}

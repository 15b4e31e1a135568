/*
 * Maps a response reader to UpdateProfileMutation.City through the ResponseFieldMapper interface,
 * leaving the reading itself to City's invoke.
 */
package co.prirara.lulo

import co.prirara.lulo.UpdateProfileMutation.City
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("DEPRECATION")
class UpdateProfileMutationCityMapper: ResponseFieldMapper<City> {
    override fun map(responseReader: ResponseReader): City = City.invoke(responseReader)
}

package co.prirara.lulo

import co.prirara.lulo.UserRegistrationMutation.City
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps City from a response.
 *
 * @see City
 */
internal object UserRegistrationMutationProfileCityReader : Function1<ResponseReader, City> {
    /**
     * Reads City fields from the reader positioned on a profile's city object.
     */
    override fun invoke(reader: ResponseReader): City = City.invoke(reader)
}

package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless function object delegating to City.invoke; BuyCoinsMutationCityMapper reuses this same instance.
 */
object BuyCoinsMutationCityReader : Function1<ResponseReader, BuyCoinsMutation.City> {
    /**
     * Expects the reader on the City object itself, not on its parent field.
     */
    override fun invoke(reader: ResponseReader): BuyCoinsMutation.City {
        return BuyCoinsMutation.City.invoke(reader);
    }
}

package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps BuyCoinsMutationCityReader so City can be passed where Apollo expects a ResponseFieldMapper.
 */
class BuyCoinsMutationCityMapper : ResponseFieldMapper<BuyCoinsMutation.City> {
    /**
     * Holds no state; a new mapper and the shared reader object give the same City.
     */
    override fun map(reader: ResponseReader): BuyCoinsMutation.City {
        return BuyCoinsMutationCityReader(reader)
    }
}

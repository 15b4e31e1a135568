package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps CityReader so City can be passed where Apollo expects a ResponseFieldMapper.
 */
class CityMapper : ResponseFieldMapper<BuyCoinsMutation.City> {
    override fun map(reader: ResponseReader): BuyCoinsMutation.City {
        return CityReader(reader)
    }
}

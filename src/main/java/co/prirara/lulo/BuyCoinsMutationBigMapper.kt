package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts BuyCoinsMutationBigReader to Apollo's mapper interface; parsing itself lives in
 * BuyCoinsMutation.Big.invoke.
 */
class BuyCoinsMutationBigMapper : ResponseFieldMapper<BuyCoinsMutation.Big> {
    /**
     * The mapper holds no state, and every call goes through the shared BuyCoinsMutationBigReader
     * object.
     */
    override fun map(reader: ResponseReader): BuyCoinsMutation.Big {
        return BuyCoinsMutationBigReader(reader)
    }
}

package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps BuyCoinsMutationGiftReader; list elements of Gift go through GiftListItemReader instead.
 */
class BuyCoinsMutationGiftMapper : ResponseFieldMapper<BuyCoinsMutation.Gift> {
    /**
     * Holds no state, so one instance can serve any number of Gift reads.
     */
    override fun map(reader: ResponseReader): BuyCoinsMutation.Gift {
        return BuyCoinsMutationGiftReader(reader)
    }
}

package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps GiftReader; list elements of Gift go through GiftListItemReader instead.
 */
class GiftMapper : ResponseFieldMapper<BuyCoinsMutation.Gift> {
    override fun map(reader: ResponseReader): BuyCoinsMutation.Gift {
        return GiftReader(reader)
    }
}

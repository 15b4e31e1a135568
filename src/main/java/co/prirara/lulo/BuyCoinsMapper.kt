/*
 * Plugs BuyCoinsReader into Apollo's ResponseFieldMapper interface; map passes the reader on to it
 * unchanged.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BuyCoinsMapper : ResponseFieldMapper<BuyCoinsMutation.BuyCoins> {
    override fun map(reader: ResponseReader): BuyCoinsMutation.BuyCoins {
        return BuyCoinsReader(reader)
    }
}

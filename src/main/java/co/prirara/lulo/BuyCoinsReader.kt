/*
 * Stateless function object that builds a BuyCoins by passing the reader straight to
 * BuyCoins.invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

object BuyCoinsReader : Function1<ResponseReader, BuyCoinsMutation.BuyCoins> {
    override fun invoke(reader: ResponseReader): BuyCoinsMutation.BuyCoins {
        return BuyCoinsMutation.BuyCoins.invoke(reader);
    }
}

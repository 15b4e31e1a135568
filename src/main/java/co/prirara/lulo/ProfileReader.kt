/*
 * Wraps BuyVipMutation.Profile parsing as a function value, passing each ResponseReader straight
 * to Profile.invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProfileReader : Function1<ResponseReader, BuyVipMutation.Profile> {
    override fun invoke(reader: ResponseReader): BuyVipMutation.Profile {
        return BuyVipMutation.Profile.invoke(reader)
    }
}

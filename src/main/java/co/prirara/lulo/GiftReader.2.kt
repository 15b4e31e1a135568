package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Shared by GiftMapper and GiftListItemReader so both parse Gift identically.
 */
object GiftReader : Function1<ResponseReader, BuyCoinsMutation.Gift> {
    override fun invoke(reader: ResponseReader): BuyCoinsMutation.Gift {
        return BuyCoinsMutation.Gift.invoke(reader);
    }
}

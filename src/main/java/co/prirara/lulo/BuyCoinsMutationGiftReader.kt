package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Shared by BuyCoinsMutationGiftMapper and GiftListItemReader so both parse Gift identically.
 */
object BuyCoinsMutationGiftReader : Function1<ResponseReader, BuyCoinsMutation.Gift> {
    /**
     * Reads exactly one Gift from the reader's current object and keeps nothing afterwards.
     */
    override fun invoke(reader: ResponseReader): BuyCoinsMutation.Gift {
        return BuyCoinsMutation.Gift.invoke(reader);
    }
}

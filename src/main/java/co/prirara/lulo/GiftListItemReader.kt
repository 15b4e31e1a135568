package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one list element as a nested object, then hands its fields to BuyCoinsMutationGiftReader.
 */
object GiftListItemReader : Function1<ResponseReader.ListItemReader, BuyCoinsMutation.Gift> {
    override fun invoke(listItemReader: ResponseReader.ListItemReader): BuyCoinsMutation.Gift {
        return listItemReader.readObject(BuyCoinsMutationGiftReader);
    }
}

/*
 * Writes each Gift of a list as a nested object through its marshaller; a null list writes no
 * items.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter

object GiftListWriter : Function2<List<BuyCoinsMutation.Gift?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<BuyCoinsMutation.Gift?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.map {
            listItemWriter.writeObject(it?.marshaller())
        }
    }
}

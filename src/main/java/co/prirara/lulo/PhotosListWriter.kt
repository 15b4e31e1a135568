/*
 * Writes each Edge of a list as a nested object through its marshaller.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter

object PhotosListWriter : Function2<List<BuyCoinsMutation.Edge?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<BuyCoinsMutation.Edge?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.map {
            // A null element gives writeObject a null marshaller.
            listItemWriter.writeObject(it?.marshaller())
        }
    }
}

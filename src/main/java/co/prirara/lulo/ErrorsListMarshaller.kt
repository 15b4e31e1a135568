/*
 * Writes SpendCoinsMutation errors into a response list, one object per element.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter

object ErrorsListMarshaller : Function2<List<SpendCoinsMutation.Error?>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(list: List<SpendCoinsMutation.Error?>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list writes no items, while a null element still calls writeObject with a null
    // marshaller.
    list?.forEach { it ->
      listItemWriter.writeObject(it?.marshaller())
    }
  }
}

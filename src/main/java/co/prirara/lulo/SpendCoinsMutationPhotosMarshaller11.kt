/*
 * Writes a list of Edge values to a ListItemWriter one element at a time, in list order; a null or
 * empty list writes no items.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object SpendCoinsMutationPhotosMarshaller11 : Lambda<Unit>(2), Function2<List<SpendCoinsMutation.Edge?>?,
    ListItemWriter, kotlin.Unit> {
  public override fun invoke(list: List<SpendCoinsMutation.Edge?>?, listItemWriter: ListItemWriter):
      Unit {
    if(list != null) {
      for(item in list) {
        // For a null element, item?.marshaller() gives null, so writeObject receives null in that
        // position.
        listItemWriter.writeObject( item?.marshaller())
      }
    }
  }
}

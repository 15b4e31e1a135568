/*
 * Writes each Gift of a list, in order, as an object using that Gift's own marshaller.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object EndCallMutationGiftListWriter : Function2<List<EndCallMutation.Gift?>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<EndCallMutation.Gift?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items; a null item writes a null object.
    if (list != null) {
      for (listItem in list) {
        listItemWriter.writeObject(listItem?.marshaller())
      }
    }
  }
}

/*
 * Writes a list of Gift2 items: a null list writes nothing, and each element, null included, goes
 * out as one nested object through its marshaller.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object EndCallMutationProfileGiftsWriter : Function2<List<EndCallMutation.Gift2?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<EndCallMutation.Gift2?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { value ->
      listItemWriter.writeObject(value?.marshaller())
    }
  }
}

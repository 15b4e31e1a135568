/*
 * Writes each Gift through its marshaller as a list item; a null list writes nothing, and null
 * gifts pass null.
 */
package co.prirara.lulo

import co.prirara.lulo.GetCallByIdQuery.Gift
import com.apollographql.apollo.api.internal.ResponseWriter

internal object CallerGiftsWriter : Function2<List<Gift?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(`value`: List<Gift?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}

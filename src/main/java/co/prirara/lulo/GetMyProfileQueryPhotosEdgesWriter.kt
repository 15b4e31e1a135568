/*
 * Writes a nullable list of GetMyProfileQuery.Edge into a list field, one object per entry, in
 * list order.
 */
package co.prirara.lulo

import co.prirara.lulo.GetMyProfileQuery.Edge
import com.apollographql.apollo.api.internal.ResponseWriter

internal object GetMyProfileQueryPhotosEdgesWriter : Function2<List<Edge?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<Edge?>?, listItemWriter: ResponseWriter.ListItemWriter) {
      // A null list writes nothing.
      if(list != null) {
        for (listItem in list) {
          // A null entry becomes a null object, so each entry keeps its position; for example,
          // [e1, null] yields two items.
          listItemWriter.writeObject(listItem?.marshaller())
        }
      }
    }
  }

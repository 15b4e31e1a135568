/*
 * Writes a nullable list of GetMyProfileQuery.Gift into a list field, each entry through its own
 * marshaller, in list order.
 */
package co.prirara.lulo

import co.prirara.lulo.GetMyProfileQuery.Gift
import com.apollographql.apollo.api.internal.ResponseWriter

internal object GetMyProfileQueryProfileGiftsWriter : Function2<List<Gift?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<Gift?>?, listItemWriter: ResponseWriter.ListItemWriter) {
      // A null list writes no items, while a null entry writes a null object.
      if(list != null) {
        for (listItem in list) {
          listItemWriter.writeObject(listItem?.marshaller())
        }
      }
    }
  }

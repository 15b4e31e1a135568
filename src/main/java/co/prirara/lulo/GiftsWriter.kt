/*
 * Writes each Gift of a list as an object through an Apollo list-item writer.
 */
package co.prirara.lulo

import co.prirara.lulo.GenerateAccessTokenMutation.Gift
import com.apollographql.apollo.api.internal.ResponseWriter

internal object GiftsWriter : (List<Gift?>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(items: List<Gift?>?, writer: ResponseWriter.ListItemWriter) {
    // A null list writes nothing; a null Gift still reaches writeObject, as null.
    if (items != null) for (i in items) {
      writer.writeObject(i?.marshaller())
    }
  }
}

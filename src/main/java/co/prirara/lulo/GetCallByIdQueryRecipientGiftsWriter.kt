/*
 * Writes each Gift1 through its marshaller. A null list writes nothing, and a null gift reaches
 * writeObject as null.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.Function2

internal object GetCallByIdQueryRecipientGiftsWriter : Function2<List<GetCallByIdQuery.Gift1?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(p1: List<GetCallByIdQuery.Gift1?>?, p2: ResponseWriter.ListItemWriter) {
    p1?.forEach {
      p2.writeObject(it?.marshaller())
    }
  }
}

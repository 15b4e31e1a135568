/*
 * Writes each Gift1 through its marshaller. A null list writes nothing, and a null gift reaches
 * writeObject as null.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object GetCallsQueryRecipientGiftsWriter : Function2<List<GetCallsQuery.Gift1?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<GetCallsQuery.Gift1?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}

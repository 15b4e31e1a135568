/*
 * Writes each gift as one object list item through that gift's marshaller; a null gift writes
 * null, and a null list writes nothing.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object RecipientGiftsWriter : Function2<List<EndCallMutation.Gift1?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<EndCallMutation.Gift1?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { value ->
      listItemWriter.writeObject(value?.marshaller())
    }
  }
}

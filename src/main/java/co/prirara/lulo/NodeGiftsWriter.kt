/*
 * Writes every gift of a list into an Apollo list item writer via the gift's own marshaller.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object NodeGiftsWriter : Function2<List<GetChatsQuery.Gift?>?, ResponseWriter.ListItemWriter, Unit> {
  /**
   * A null list writes nothing at all.
   */
  override fun invoke(list: List<GetChatsQuery.Gift?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // Null entries are written as null objects.
    list?.forEach { it -> listItemWriter.writeObject(it?.marshaller()) }
  }
}

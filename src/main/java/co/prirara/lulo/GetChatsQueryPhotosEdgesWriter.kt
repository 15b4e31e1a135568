/*
 * Writes a nullable Edge1 list into a list field, one object per entry, in list order.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object GetChatsQueryPhotosEdgesWriter : Function2<List<GetChatsQuery.Edge1?>?, ResponseWriter.ListItemWriter, Unit> {
  /**
   * A null list produces no items.
   */
  override fun invoke(list: List<GetChatsQuery.Edge1?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // Null entries are written as null objects.
    list?.forEach { it -> listItemWriter.writeObject(it?.marshaller()) }
  }
}

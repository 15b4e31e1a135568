/*
 * Writes each string of a list, nulls included, as an Apollo list item.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object NodeStringListWriter : Function2<List<String?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items.
    list?.forEach { it -> listItemWriter.writeString(it) }
  }
}

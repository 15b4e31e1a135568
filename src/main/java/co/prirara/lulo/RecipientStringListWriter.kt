/*
 * Writes each string in the list, nulls included, as its own list item; a null list writes
 * nothing.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object RecipientStringListWriter : Function2<List<String?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { value ->
      listItemWriter.writeString(value)
    }
  }
}

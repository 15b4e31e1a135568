/*
 * Writes each string of a list as a list item, skipping a null list and passing null elements on
 * unchanged.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object RecipientStoriesWriter2 : Function2<List<String?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeString(it) }
  }
}

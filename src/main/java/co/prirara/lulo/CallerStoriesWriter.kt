/*
 * Writes each string of the list as an item in order, nulls included; a null list writes nothing.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object CallerStoriesWriter : Function2<List<String?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(`value`: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach { listItemWriter.writeString(it) }
  }
}

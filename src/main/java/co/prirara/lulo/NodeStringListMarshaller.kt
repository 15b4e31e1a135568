/*
 * Writes a nullable string list into a response list, one string item per entry.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object NodeStringListMarshaller : Function2<List<String?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items at all.
    value?.forEach {
      listItemWriter.writeString(it)
    }
  }
}

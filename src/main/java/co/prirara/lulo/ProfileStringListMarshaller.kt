/*
 * Writes each string of a nullable list as one list item through Apollo's ListItemWriter.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ProfileStringListMarshaller : Function2<List<@JvmSuppressWildcards String?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
    value: List<String?>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    // A null list writes nothing, while null items inside a list are still passed to writeString.
    if (value != null) {
      for (_item in value) {
        listItemWriter.writeString(_item)
      }
    }
  }
}

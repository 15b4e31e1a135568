/*
 * Writes each string of a list as one item; a null list writes no items, and a null string passes
 * null to writeString.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.functions.Function2

internal object ProfileStoriesWriter2: Function2<List<String?>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(`value`: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach { it -> listItemWriter.writeString(it) }
  }
}

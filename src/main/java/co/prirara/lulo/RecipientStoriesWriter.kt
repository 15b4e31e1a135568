/*
 * Writes each string of the list as one item, null entries included, while a null list writes no
 * items.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.Function2

internal object RecipientStoriesWriter : Function2<List<String?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(p1: List<String?>?, p2: ResponseWriter.ListItemWriter) {
    p1?.forEach {
      p2.writeString(it)
    }
  }
}

/*
 * Writes a nullable string list into an Apollo list item writer, one writeString per element, in
 * order.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ProfileStoriesWriter : Function2<List<String>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
      // A null list writes nothing, just like an empty one.
      if(list != null) {
        for (listItem in list) {
          listItemWriter.writeString(listItem)
        }
      }
    }
  }

package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes each string of a list, in order, through the given list item writer.
 */
internal object EndCallMutationStringListWriter : Function2<List<String?>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items; null entries are passed on unchanged.
    if (list != null) {
      for (listItem in list) {
        listItemWriter.writeString(listItem)
      }
    }
  }
}

/*
 * Writes a nullable list of strings item by item; a null list writes nothing, and null items are
 * passed through to writeString.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter

private object CallerStringsWriter : (List<String?>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach {
      listItemWriter.writeString(it)
    }
  }
}

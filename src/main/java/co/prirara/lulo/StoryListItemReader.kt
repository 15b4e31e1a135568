/*
 * Reads one list element as a String through the Apollo list-item reader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object StoryListItemReader : (ResponseReader.ListItemReader) -> String {
  override fun invoke(reader: ResponseReader.ListItemReader) = reader.readString()
}

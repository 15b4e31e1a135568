/*
 * Reads one list item as a nullable string and returns it unchanged.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProfileStoriesReader : Function1<ResponseReader.ListItemReader, String?> {
  override fun invoke(reader: ResponseReader.ListItemReader): String? {
    return reader.readString()
  }
}

/*
 * Reads each item of a response list as a string.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

private object CallerStoriesReader : (ResponseReader.ListItemReader) -> String {
  override fun invoke(reader: ResponseReader.ListItemReader): String = reader.readString()
}

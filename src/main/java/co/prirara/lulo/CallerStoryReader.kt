/*
 * Reads one list element as a String through the item reader's readString.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object CallerStoryReader : Function1<ResponseReader.ListItemReader, String> {
  override fun invoke(reader: ResponseReader.ListItemReader): String = reader.readString()
}

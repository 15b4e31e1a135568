/*
 * Reads each list element directly as a string, with no nested object reader involved.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object RecipientStoryListItemReader : Function1<ResponseReader.ListItemReader, String> {
  override fun invoke(reader: ResponseReader.ListItemReader): String = reader.readString()
}

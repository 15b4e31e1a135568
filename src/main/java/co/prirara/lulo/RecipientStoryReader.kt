/*
 * Reads one list element as a nullable String via readString and returns it as is.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1

internal object RecipientStoryReader : Function1<ResponseReader.ListItemReader, String?> {
  override fun invoke(reader: ResponseReader.ListItemReader): String? =
    reader.readString()
}

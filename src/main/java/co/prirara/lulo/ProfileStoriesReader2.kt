/*
 * Reads one string list element, the same work NodeStoriesReader2 does, as a Function1 over
 * ListItemReader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

internal object ProfileStoriesReader2: Function1<ResponseReader.ListItemReader, String> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): String = reader.readString()
}

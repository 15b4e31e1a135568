/*
 * Reads one list element as a string, for use as the item reader of a string list.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object NodeStoriesReader2 : Function1<ResponseReader.ListItemReader, String> {
	override fun invoke(reader: ResponseReader.ListItemReader): String {
		return reader.readString()
	}
}

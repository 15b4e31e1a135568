/*
 * Reads one list element as a plain string, for use as a list item callback.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

object StoryItemReader : Function1<ResponseReader.ListItemReader, String> {
    override fun invoke(listItemReader: ResponseReader.ListItemReader): String {
        return listItemReader.readString();
    }
}

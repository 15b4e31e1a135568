package co.prirara.lulo

import co.prirara.lulo.UserRegistrationMutation.Profile
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one item of the Profile stories list.
 *
 * @see Profile
 */
internal object ProfileStoryListReader : Function1<ResponseReader.ListItemReader, String> {
    /**
     * Story items are plain strings, not objects, so they are read directly without readObject.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): String = reader.readString()
}

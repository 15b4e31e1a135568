/*
 * Writes a Profile's list of story strings into a ResponseWriter list, one item per element and in
 * list order.
 */
package co.prirara.lulo

import co.prirara.lulo.UserRegistrationMutation.Profile
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes Profile stories.
 *
 * @see Profile
 */
internal object UserRegistrationMutationProfileStoriesWriter : Function2<List<String?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items, and null elements are passed to writeString unchanged.
        list?.forEach { listItemWriter.writeString(it) }
    }
}

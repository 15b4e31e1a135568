package co.prirara.lulo

import co.prirara.lulo.UserRegistrationMutation.Edge
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes Photos edges; null items are written as null.
 *
 * @see Edge
 */
internal object UserRegistrationMutationPhotosEdgesWriter : Function2<List<Edge?>?, ResponseWriter.ListItemWriter, Unit> {
    /**
     * Items are written in list order; an empty list, like a null one, adds no items to the
     * writer.
     */
    override fun invoke(list: List<Edge?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items at all, while a null item writes a null object and keeps its
        // position.
        list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
}

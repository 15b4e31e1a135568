/*
 * Writes a nullable list of GetUserProfileByIdQuery.Edge into a list field, one object per entry,
 * in list order.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object GetUserProfileByIdQueryPhotosEdgesWriter : ((List<GetUserProfileByIdQuery.Edge?>?, ResponseWriter.ListItemWriter) ->
    Unit) {
  override
   operator fun invoke(it: List<GetUserProfileByIdQuery.Edge?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and a null edge writes a null object, so [e1, null] gives two
    // items.
    it?.forEach { edge -> listItemWriter.writeObject(edge?.marshaller()) }
  }
}

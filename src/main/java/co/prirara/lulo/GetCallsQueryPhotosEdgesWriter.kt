/*
 * Writes each Edge1 of a list through that edge's marshaller. A null list writes nothing, and a
 * null edge reaches writeObject as null.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object GetCallsQueryPhotosEdgesWriter : Function2<List<GetCallsQuery.Edge1?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<GetCallsQuery.Edge1?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}

/*
 * Writes each Edge of a list through that edge's marshaller. A null list writes nothing, and a
 * null edge reaches writeObject as null rather than being skipped.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.Function2

internal object GetCallByIdQueryPhotosEdgesWriter : Function2<List<GetCallByIdQuery.Edge?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<GetCallByIdQuery.Edge?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach {
      listItemWriter.writeObject(it?.marshaller())
    }
  }
}

/*
 * Serializes lists of Edge values element by element, writing each through that Edge's own
 * marshaller.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.internal.Lambda

internal object ChatUsersMarshaller : Lambda<
    Unit>(2), Function2<List<MarkAsReadMutation.Edge?>?, ResponseWriter.ListItemWriter, Unit> {

  override fun invoke(list: List<MarkAsReadMutation.Edge?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items, and a null element passes null to writeObject.
    list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}

/*
 * Serializes lists of Edge2 values element by element, writing each as one list object through its
 * own marshaller.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.internal.Lambda

internal object MessagesMarshaller : Lambda<
    Unit>(2), Function2<List<MarkAsReadMutation.Edge2?>?, ResponseWriter.ListItemWriter, Unit> {

  override fun invoke(list: List<MarkAsReadMutation.Edge2?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and a null element reaches writeObject as null.
    list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}

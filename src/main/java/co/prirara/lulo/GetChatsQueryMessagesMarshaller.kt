/*
 * Writes a list of Edge2 values through a ListItemWriter, calling writeObject once per element
 * with that edge's own marshaller.
 */
package co.prirara.lulo

import co.prirara.lulo.GetChatsQuery.Edge2
import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.internal.Lambda

internal object GetChatsQueryMessagesMarshaller :
    Lambda<Unit>(2), Function2<List<Edge2?>?, ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(list: List<Edge2?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items, but a null edge still calls writeObject, with null in place of
    // a marshaller.
    list?.forEach {
      listItemWriter.writeObject(it?.marshaller())
    }
  }
}

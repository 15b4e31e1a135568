/*
 * Writes a nullable list of Edge values into a response list, each through that edge's own
 * marshaller.
 */
package co.prirara.lulo

import co.prirara.lulo.GetUserProfilesQuery.Edge
import com.apollographql.apollo.api.internal.ResponseWriter

internal object PeopleEdgesMarshaller :
    Function2<List<Edge?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<Edge?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and a null entry passes a null marshaller.
    value?.forEach {
      listItemWriter.writeObject(it?.marshaller())
    }
  }
}

/*
 * Writes a nullable list of Edge1 values into a response list, each through that edge's own
 * marshaller.
 */
package co.prirara.lulo

import co.prirara.lulo.GetUserProfilesQuery.Edge1
import com.apollographql.apollo.api.internal.ResponseWriter

internal object PhotosEdgesMarshaller : Function2<List<Edge1?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<Edge1?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and a null entry passes a null marshaller.
    value?.forEach {
      listItemWriter.writeObject(it?.marshaller())
    }
  }
}

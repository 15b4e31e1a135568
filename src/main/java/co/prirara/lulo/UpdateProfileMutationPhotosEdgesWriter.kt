/*
 * Writes photo edges to the list writer in list order, one marshaller per Edge; a null list writes
 * no items, and a null edge is passed as a null marshaller.
 */
package co.prirara.lulo

import co.prirara.lulo.UpdateProfileMutation.Edge
import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.functions.Function2

internal object UpdateProfileMutationPhotosEdgesWriter: Function2<List<Edge?>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(value: List<Edge?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach { it -> listItemWriter.writeObject(it?.marshaller()) }
  }
}

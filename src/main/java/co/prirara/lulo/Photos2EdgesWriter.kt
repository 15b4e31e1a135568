/*
 * Writes a nullable list of EndCallMutation.Edge4 into a list writer, one marshalled object per
 * element, in list order.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object Photos2EdgesWriter : (List<EndCallMutation.Edge4?>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<EndCallMutation.Edge4?>?, listItemWriter:
      ResponseWriter.ListItemWriter) {
    // A null list writes nothing at all; a null element passes a null marshaller to writeObject.
    list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}

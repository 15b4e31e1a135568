/*
 * Writes each edge of a nullable list as an object through that edge's marshaller; a null list
 * writes nothing, and a null edge passes a null marshaller.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter

private object CallsEdgesWriter : (List<GetCallsQuery.Edge?>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<GetCallsQuery.Edge?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach {
      listItemWriter.writeObject(it?.marshaller())
    }
  }
}

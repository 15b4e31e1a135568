/*
 * Writes each Edge4 of a list through that edge's marshaller. A null list writes nothing, and a
 * null edge reaches writeObject as null.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter

private object GetCallsQueryMessages1EdgesMarshaller : ((List<GetCallsQuery.Edge4?>?, ResponseWriter.ListItemWriter) -> Unit)
    {
  override fun invoke(list: List<GetCallsQuery.Edge4?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { it -> listItemWriter.writeObject(it?.marshaller()) }
  }
}

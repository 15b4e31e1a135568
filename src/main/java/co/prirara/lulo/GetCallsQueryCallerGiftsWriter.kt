/*
 * Writes each Gift through its marshaller. A null list writes nothing, and a null gift reaches
 * writeObject as null.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter

private object GetCallsQueryCallerGiftsWriter : (List<GetCallsQuery.Gift?>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<GetCallsQuery.Gift?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach {
      listItemWriter.writeObject(it?.marshaller())
    }
  }
}

/*
 * Writes each Edge3 through its marshaller as a list item; a null list writes nothing, and a null
 * item is written as a null object.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter

private val MARSHALLER:
    (List<GetCallByIdQuery.Edge3?>?, ResponseWriter.ListItemWriter) -> Unit = { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }

/*
 * Writes each string of a list as one list item, in list order; a null list writes nothing.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter

object StringListWriter : Function2<List<String>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.map {
            listItemWriter.writeString(it)
        }
    }
}

/*
 * Writes a nullable list of strings into an Apollo list item writer, with one writeString call per
 * element in list order.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter

@Suppress("NAME_SHADOWING", "PackageName", "icu:S6354")
internal object NodeStringsWriter : Function2<List<String?>?, ResponseWriter.ListItemWriter, Unit> {
override fun invoke(value: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
// A null list writes nothing, and null elements are passed through to writeString unchanged.
value?.forEach { value -> listItemWriter.writeString(value) }
}
}

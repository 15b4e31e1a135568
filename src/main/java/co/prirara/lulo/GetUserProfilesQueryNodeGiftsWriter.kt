/*
 * Writes each gift of a list as an object through its marshaller; a null list writes no items, and
 * a null gift hands writeObject a null marshaller.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter

@Suppress("NAME_SHADOWING", "PackageName", "icu:S1172", "icu:S1481", "icu:S6354")
internal object GetUserProfilesQueryNodeGiftsWriter : Function2<List<GetUserProfilesQuery.Gift?>?, ResponseWriter.ListItemWriter, Unit> {
override fun invoke(value: List<GetUserProfilesQuery.Gift?>?, listItemWriter: ResponseWriter.ListItemWriter) {
value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
}
}

/*
 * Reads one Gift element of a list: the list item reader opens the nested object, and
 * NodeGiftReader builds the Gift from it.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "PackageName", "icu:S1172", "icu:S1481", "icu:S6354")
internal object NodeGiftsReader : Function1<ResponseReader.ListItemReader, GetUserProfilesQuery.Gift> {
override fun invoke(reader: ResponseReader.ListItemReader): GetUserProfilesQuery.Gift = reader.readObject(
NodeGiftReader)
}

/*
 * Reads a Gift from an Apollo ResponseReader by delegating to Gift's invoke, so it can be passed
 * wherever a reader function is expected.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "PackageName", "icu:S1172", "icu:S1481", "icu:S6354")
internal object NodeGiftReader : Function1<ResponseReader, GetUserProfilesQuery.Gift> {
override fun invoke(reader: ResponseReader): GetUserProfilesQuery.Gift = GetUserProfilesQuery.Gift.invoke(reader)
}

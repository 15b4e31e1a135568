/*
 * Parses one GetUserProfilesQuery.Edge2 from an object reader;
 * GetUserProfilesQueryMessagesEdgesReader passes it to readObject for each list element.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "PackageName", "icu:S1172", "icu:S1481", "icu:S6354")
internal object GetUserProfilesQueryMessagesEdgeReader : Function1<ResponseReader, GetUserProfilesQuery.Edge2> {
override fun invoke(reader: ResponseReader): GetUserProfilesQuery.Edge2 = GetUserProfilesQuery.Edge2.invoke(reader)
}

/*
 * Reads each messages-list element as an object and hands its reader to
 * GetUserProfilesQueryMessagesEdgeReader, which builds an Edge2.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "PackageName", "icu:S1172", "icu:S1481", "icu:S6354")
internal object GetUserProfilesQueryMessagesEdgesReader : Function1<ResponseReader.ListItemReader, GetUserProfilesQuery.Edge2> {
override fun invoke(reader: ResponseReader.ListItemReader): GetUserProfilesQuery.Edge2 = reader.readObject(
GetUserProfilesQueryMessagesEdgeReader)
}

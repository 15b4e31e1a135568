/*
 * Reads GetUserProfilesQuery.Viewer by delegating to Viewer's companion invoke and passes the
 * reader along without inspecting it.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "PackageName", "icu:S1172", "icu:S1481", "icu:S6354")
internal object GetUserProfilesQueryDataViewerReader : Function1<ResponseReader, GetUserProfilesQuery.Viewer> {
override fun invoke(reader: ResponseReader): GetUserProfilesQuery.Viewer = GetUserProfilesQuery.Viewer.invoke(reader)
}

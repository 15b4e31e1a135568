/*
 * Reads GetUserProfilesQuery.Node through Node's companion invoke and passes the reader unchanged;
 * no fields are inspected here.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "PackageName", "icu:S1172", "icu:S1481", "icu:S6354")
internal object GetUserProfilesQueryEdgeNodeReader : Function1<ResponseReader, GetUserProfilesQuery.Node> {
override fun invoke(reader: ResponseReader): GetUserProfilesQuery.Node = GetUserProfilesQuery.Node.invoke(reader)
}

/*
 * Reads GetUserProfilesQuery.Node2 by delegating to Node2's companion invoke, separately from the
 * Node and Node1 readers.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "PackageName", "icu:S1172", "icu:S1481", "icu:S6354")
internal object GetUserProfilesQueryEdge2NodeReader : Function1<ResponseReader, GetUserProfilesQuery.Node2> {
override fun invoke(reader: ResponseReader): GetUserProfilesQuery.Node2 = GetUserProfilesQuery.Node2.invoke(reader)
}

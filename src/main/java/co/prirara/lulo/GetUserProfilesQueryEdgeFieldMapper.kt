/*
 * Maps a ResponseReader to GetUserProfilesQuery.Edge using Edge's companion invoke; Edge1 and
 * Edge2 have their own separate readers.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "PackageName", "icu:S6354")
class GetUserProfilesQueryEdgeFieldMapper : ResponseFieldMapper<GetUserProfilesQuery.Edge> {
override fun map(responseReader: ResponseReader): GetUserProfilesQuery.Edge = GetUserProfilesQuery.Edge.invoke(responseReader)
}

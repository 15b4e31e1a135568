/*
 * Maps a ResponseReader to GetUserProfilesQuery.Edge1 through Edge1's companion invoke; Edge and
 * Edge2 are distinct types that other readers handle.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "PackageName", "icu:S6354")
class GetUserProfilesQueryEdge1FieldMapper : ResponseFieldMapper<GetUserProfilesQuery.Edge1> {
override fun map(responseReader: ResponseReader): GetUserProfilesQuery.Edge1 = GetUserProfilesQuery.Edge1.invoke(responseReader)
}

/*
 * Maps a ResponseReader to GetUserProfilesQuery.Big through Big's companion invoke;
 * GetUserProfilesQueryNode1BigReader uses the same factory but declares a nullable result type.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "PackageName", "icu:S6354")
class GetUserProfilesQueryBigFieldMapper : ResponseFieldMapper<GetUserProfilesQuery.Big> {
override fun map(responseReader: ResponseReader): GetUserProfilesQuery.Big = GetUserProfilesQuery.Big.invoke(responseReader)
}

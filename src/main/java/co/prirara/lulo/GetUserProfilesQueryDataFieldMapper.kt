/*
 * Maps a ResponseReader to GetUserProfilesQuery.Data; GetUserProfilesQueryDataMapper calls the
 * same factory but declares a nullable Data? result.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "PackageName", "icu:S6354")
class GetUserProfilesQueryDataFieldMapper : ResponseFieldMapper<GetUserProfilesQuery.Data> {
override fun map(responseReader: ResponseReader): GetUserProfilesQuery.Data = GetUserProfilesQuery.Data.invoke(responseReader)
}

/*
 * Maps a ResponseReader to GetUserProfilesQuery.City by calling City's companion invoke; the
 * suppressions only affect which warnings are reported.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "PackageName", "icu:S6354")
class GetUserProfilesQueryCityFieldMapper : ResponseFieldMapper<GetUserProfilesQuery.City> {
override fun map(responseReader: ResponseReader): GetUserProfilesQuery.City = GetUserProfilesQuery.City.invoke(responseReader)
}

/*
 * Maps a ResponseReader to GetUserProfilesQuery.Gift by calling Gift's companion invoke with that
 * reader; the mapper holds no state.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "PackageName", "icu:S6354")
class GetUserProfilesQueryGiftFieldMapper : ResponseFieldMapper<GetUserProfilesQuery.Gift> {
override fun map(responseReader: ResponseReader): GetUserProfilesQuery.Gift = GetUserProfilesQuery.Gift.invoke(responseReader)
}

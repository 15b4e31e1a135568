/*
 * Maps a ResponseReader to GetUserProfilesQuery.Messages through Messages' companion invoke and
 * returns that result unchanged, typed non-null as declared.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "PackageName", "icu:S6354")
class GetUserProfilesQueryMessagesFieldMapper : ResponseFieldMapper<GetUserProfilesQuery.Messages> {
override fun map(responseReader: ResponseReader): GetUserProfilesQuery.Messages = GetUserProfilesQuery.Messages.invoke(responseReader)
}

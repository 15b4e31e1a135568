/*
 * Adapts GetUserProfilesQuery.Node.invoke to the ResponseFieldMapper interface; unlike the
 * neighbouring query mappers, its result type Node is non-nullable.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "PackageName", "icu:S6354")
class GetUserProfilesQueryNodeFieldMapper : ResponseFieldMapper<GetUserProfilesQuery.Node> {
override fun map(responseReader: ResponseReader): GetUserProfilesQuery.Node = GetUserProfilesQuery.Node.invoke(responseReader)
}

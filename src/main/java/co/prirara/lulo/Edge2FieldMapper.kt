/*
 * Adapts Edge2's own parsing entry point to Apollo's ResponseFieldMapper interface, so code
 * expecting a mapper can build an Edge2 from a ResponseReader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "PackageName", "icu:S6354")
class Edge2FieldMapper : ResponseFieldMapper<GetUserProfilesQuery.Edge2> {
override fun map(responseReader: ResponseReader): GetUserProfilesQuery.Edge2 = GetUserProfilesQuery.Edge2.invoke(responseReader)
}

/*
 * Maps a response reader to UpdateProfileMutation.Edge through the ResponseFieldMapper interface,
 * leaving the reading itself to Edge's invoke.
 */
package co.prirara.lulo

import co.prirara.lulo.UpdateProfileMutation.Edge
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("DEPRECATION")
class UpdateProfileMutationEdgeMapper: ResponseFieldMapper<Edge> {
    override fun map(responseReader: ResponseReader): Edge = Edge.invoke(responseReader)
}

/*
 * Maps a response reader to UpdateProfileMutation.Node through the ResponseFieldMapper interface,
 * leaving the reading itself to Node's invoke.
 */
package co.prirara.lulo

import co.prirara.lulo.UpdateProfileMutation.Node
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("DEPRECATION")
class UpdateProfileMutationNodeMapper: ResponseFieldMapper<Node> {
    override fun map(responseReader: ResponseReader): Node = Node.invoke(responseReader)
}

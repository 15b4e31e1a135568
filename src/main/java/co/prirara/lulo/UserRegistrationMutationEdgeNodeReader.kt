package co.prirara.lulo

import co.prirara.lulo.UserRegistrationMutation.Node
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps Node from a response.
 *
 * @see Node
 */
internal object UserRegistrationMutationEdgeNodeReader : Function1<ResponseReader, Node> {
    /**
     * Reads Node fields from the reader positioned on an edge's node object.
     */
    override fun invoke(reader: ResponseReader): Node = Node.invoke(reader)
}

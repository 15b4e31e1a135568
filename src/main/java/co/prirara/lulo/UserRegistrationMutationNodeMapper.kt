/*
 * Reads UserRegistrationMutation.Node through Node's invoke, but the mapper is typed Any?, so
 * callers receive an untyped value and must cast it to Node.
 */
package co.prirara.lulo

import co.prirara.lulo.UserRegistrationMutation.Node
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps Node from a response.
 *
 * @see Node
 */
class UserRegistrationMutationNodeMapper : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): Any? = Node.invoke(responseReader)
}

/*
 * Reads UserRegistrationMutation.Edge through Edge's invoke, but the mapper is typed Any?, so
 * callers receive an untyped value and must cast it to Edge.
 */
package co.prirara.lulo

import co.prirara.lulo.UserRegistrationMutation.Edge
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps Edge from a response.
 *
 * @see Edge
 */
class UserRegistrationMutationEdgeMapper : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): Any? = Edge.invoke(responseReader)
}

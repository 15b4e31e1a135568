/*
 * Adapts Viewer.invoke to Apollo's ResponseFieldMapper, so a reader over the viewer object yields
 * a Viewer, returned untyped.
 */
package co.prirara.lulo

import co.prirara.lulo.UserRegistrationMutation.Viewer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps Viewer from a response.
 *
 * @see Viewer
 */
class UserRegistrationMutationViewerMapper : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): Any? = Viewer.invoke(responseReader)
}

/*
 * Adapts Photos.invoke to Apollo's ResponseFieldMapper, so a reader over the photos object yields
 * a Photos value.
 */
package co.prirara.lulo

import co.prirara.lulo.UserRegistrationMutation.Photos
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps Photos from a response.
 *
 * @see Photos
 */
class UserRegistrationMutationPhotosMapper : ResponseFieldMapper<Any?> {
    /**
     * Pure delegation; the mapper keeps no state between calls.
     */
    override fun map(responseReader: ResponseReader): Any? = Photos.invoke(responseReader)
}

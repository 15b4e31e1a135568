/*
 * Adapts Preview.invoke to Apollo's ResponseFieldMapper: each map call passes the reader through
 * unchanged and returns the Preview it produces.
 */
package co.prirara.lulo

import co.prirara.lulo.UserRegistrationMutation.Preview
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps Preview from a response.
 *
 * @see Preview
 */
class UserRegistrationMutationPreviewMapper : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): Any? = Preview.invoke(responseReader)
}

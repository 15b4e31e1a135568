/*
 * Exposes UserRegistration parsing through the ResponseFieldMapper interface and returns the
 * parsed object typed as Any?.
 */
package co.prirara.lulo

import co.prirara.lulo.UserRegistrationMutation.UserRegistration
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps UserRegistration from a response.
 *
 * @see UserRegistration
 */
class UserRegistrationMapper : ResponseFieldMapper<Any?> {
    /**
     * The Any? return type comes from the type parameter chosen for ResponseFieldMapper.
     */
    override fun map(responseReader: ResponseReader): Any? = UserRegistration.invoke(responseReader)
}

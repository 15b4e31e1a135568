/*
 * Adapts Profile.invoke to Apollo's ResponseFieldMapper: each map call passes the reader through
 * unchanged and returns the Profile it produces.
 */
package co.prirara.lulo

import co.prirara.lulo.UserRegistrationMutation.Profile
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps Profile from a response.
 *
 * @see Profile
 */
class UserRegistrationMutationProfileMapper : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): Any? = Profile.invoke(responseReader)
}

/*
 * Reads UserRegistrationMutation.Gift through Gift's invoke, but the mapper is typed Any?, so
 * callers receive an untyped value and must cast it to Gift.
 */
package co.prirara.lulo

import co.prirara.lulo.UserRegistrationMutation.Gift
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps Gift from a response.
 *
 * @see Gift
 */
class UserRegistrationMutationGiftMapper : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): Any? = Gift.invoke(responseReader)
}

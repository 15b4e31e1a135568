/*
 * Reads UserRegistrationMutation.Big through Big's invoke, but the mapper is typed Any?, so
 * callers receive an untyped value and must cast it to Big.
 */
package co.prirara.lulo

import co.prirara.lulo.UserRegistrationMutation.Big
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps Big from a response.
 *
 * @see Big
 */
class UserRegistrationMutationBigMapper : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): Any? = Big.invoke(responseReader)
}

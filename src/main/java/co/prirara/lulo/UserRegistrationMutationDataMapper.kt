/*
 * Reads UserRegistrationMutation.Data through Data's invoke, but the mapper is typed Any?, so
 * callers receive an untyped value and must cast it to Data.
 */
package co.prirara.lulo

import co.prirara.lulo.UserRegistrationMutation.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps Data from a response.
 *
 * @see Data
 */
class UserRegistrationMutationDataMapper : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): Any? = Data.invoke(responseReader)
}

/*
 * Reads UserRegistrationMutation.City through City's invoke, but the mapper is typed Any?, so
 * callers receive an untyped value and must cast it to City.
 */
package co.prirara.lulo

import co.prirara.lulo.UserRegistrationMutation.City
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps City from a response.
 *
 * @see City
 */
class UserRegistrationMutationCityMapper : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): Any? = City.invoke(responseReader)
}

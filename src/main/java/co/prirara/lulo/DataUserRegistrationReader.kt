/*
 * Wraps UserRegistration parsing as a function value over a ResponseReader, for callers that take
 * a Function1.
 */
package co.prirara.lulo

import co.prirara.lulo.UserRegistrationMutation.UserRegistration
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps UserRegistration from a response.
 *
 * @see UserRegistration
 */
internal object DataUserRegistrationReader : Function1<ResponseReader, UserRegistration> {
    /**
     * Delegates entirely to UserRegistration.invoke and adds no reading of its own.
     */
    override fun invoke(reader: ResponseReader): UserRegistration = UserRegistration.invoke(reader)
}

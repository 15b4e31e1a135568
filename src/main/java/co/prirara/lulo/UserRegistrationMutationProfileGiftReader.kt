package co.prirara.lulo

import co.prirara.lulo.UserRegistrationMutation.Gift
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps Gift from a response.
 *
 * @see Gift
 */
internal object UserRegistrationMutationProfileGiftReader : Function1<ResponseReader, Gift> {
    /**
     * Reads Gift fields from the reader positioned on one profile gift object.
     */
    override fun invoke(reader: ResponseReader): Gift = Gift.invoke(reader)
}

package co.prirara.lulo

import co.prirara.lulo.UserRegistrationMutation.Big
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps Big from a response.
 *
 * @see Big
 */
internal object UserRegistrationMutationNodeBigReader : Function1<ResponseReader, Big> {
    /**
     * Reads Big fields from the reader positioned on a node's big object.
     */
    override fun invoke(reader: ResponseReader): Big = Big.invoke(reader)
}

package co.prirara.lulo

import co.prirara.lulo.UserRegistrationMutation.Preview
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps Preview from a response.
 *
 * @see Preview
 */
internal object UserRegistrationMutationNodePreviewReader : Function1<ResponseReader, Preview> {
    /**
     * Reads Preview fields from the reader positioned on a node's preview object.
     */
    override fun invoke(reader: ResponseReader): Preview = Preview.invoke(reader)
}

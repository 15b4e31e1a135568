/*
 * Maps a response reader to UpdateProfileMutation.Error through the ResponseFieldMapper interface,
 * leaving the reading itself to Error's invoke on that reader.
 */
package co.prirara.lulo

import co.prirara.lulo.UpdateProfileMutation.Error
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("DEPRECATION")
class UpdateProfileMutationErrorMapper: ResponseFieldMapper<Error> {
    override fun map(responseReader: ResponseReader): Error = Error.invoke(responseReader)
}

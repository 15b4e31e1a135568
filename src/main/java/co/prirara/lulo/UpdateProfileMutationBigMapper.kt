/*
 * Maps a response reader to UpdateProfileMutation.Big through the ResponseFieldMapper interface,
 * leaving the reading itself to Big's invoke.
 */
package co.prirara.lulo

import co.prirara.lulo.UpdateProfileMutation.Big
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("DEPRECATION")
class UpdateProfileMutationBigMapper: ResponseFieldMapper<Big> {
    override fun map(responseReader: ResponseReader): Big = Big.invoke(responseReader)
}

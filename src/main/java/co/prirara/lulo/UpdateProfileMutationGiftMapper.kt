/*
 * Maps a response reader to UpdateProfileMutation.Gift through the ResponseFieldMapper interface,
 * leaving the reading itself to Gift's invoke.
 */
package co.prirara.lulo

import co.prirara.lulo.UpdateProfileMutation.Gift
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("DEPRECATION")
class UpdateProfileMutationGiftMapper: ResponseFieldMapper<Gift> {
    override fun map(responseReader: ResponseReader): Gift = Gift.invoke(responseReader)
}

/*
 * Maps a response reader to UpdateProfileMutation.Data through the ResponseFieldMapper interface,
 * leaving the reading itself to Data's invoke.
 */
package co.prirara.lulo

import co.prirara.lulo.UpdateProfileMutation.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("DEPRECATION")
class UpdateProfileMutationDataMapper: ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
}

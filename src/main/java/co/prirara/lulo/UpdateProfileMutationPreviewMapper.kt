/*
 * Maps a response reader to UpdateProfileMutation.Preview through the ResponseFieldMapper
 * interface, leaving the reading itself to Preview's invoke on that reader.
 */
package co.prirara.lulo

import co.prirara.lulo.UpdateProfileMutation.Preview
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("DEPRECATION")
class UpdateProfileMutationPreviewMapper: ResponseFieldMapper<Preview> {
    override fun map(responseReader: ResponseReader): Preview = Preview.invoke(responseReader)
}

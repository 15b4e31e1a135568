/*
 * Parses MarkAsReadMutation.Photos via Photos.invoke behind a ResponseFieldMapper<Any?>, so only
 * direct callers see the Photos type.
 */
package co.prirara.lulo

import co.prirara.lulo.MarkAsReadMutation.Photos
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MarkAsReadMutationPhotosMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Photos = Photos.invoke(responseReader)
}

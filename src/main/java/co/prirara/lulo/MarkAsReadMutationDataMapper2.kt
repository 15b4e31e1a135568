/*
 * Parses MarkAsReadMutation.Data like MarkAsReadMutationDataMapper, but is typed
 * ResponseFieldMapper<Any?>, so only direct callers see Data.
 */
package co.prirara.lulo

import co.prirara.lulo.MarkAsReadMutation.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MarkAsReadMutationDataMapper2 : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
}

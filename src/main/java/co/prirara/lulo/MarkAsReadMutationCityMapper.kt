/*
 * Adapts MarkAsReadMutation.City.invoke to the ResponseFieldMapper interface, returning a non-null
 * City built from the reader's fields.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MarkAsReadMutationCityMapper : ResponseFieldMapper<MarkAsReadMutation.City> {
  override fun map(responseReader: ResponseReader): MarkAsReadMutation.City =
      MarkAsReadMutation.City.invoke(responseReader)
}

/*
 * Maps an Apollo response reader to the mutation's Viewer by passing it to the Viewer factory.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ViewerMapper : ResponseFieldMapper<AddMinuteToCallMutation.Viewer> {
  override fun map(responseReader: ResponseReader) = AddMinuteToCallMutation.Viewer.invoke(responseReader)
}

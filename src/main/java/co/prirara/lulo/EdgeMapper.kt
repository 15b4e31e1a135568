/*
 * Lets Apollo map an Edge object through ResponseFieldMapper by handing the reader directly to
 * AddMinuteToCallMutation.Edge.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EdgeMapper : ResponseFieldMapper<AddMinuteToCallMutation.Edge?> {
  override fun map(responseReader: ResponseReader): AddMinuteToCallMutation.Edge? = AddMinuteToCallMutation.Edge(responseReader)
}

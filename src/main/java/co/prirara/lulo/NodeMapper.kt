/*
 * Lets Apollo map a Node object through ResponseFieldMapper by handing the reader directly to
 * AddMinuteToCallMutation.Node.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NodeMapper : ResponseFieldMapper<AddMinuteToCallMutation.Node?> {
  override fun map(responseReader: ResponseReader): AddMinuteToCallMutation.Node? = AddMinuteToCallMutation.Node(responseReader)
}

/*
 * ResponseFieldMapper for EndCallMutation.Node that passes each reader to the Node companion
 * invoke and returns the parsed value.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EndCallMutationNodeMapper : ResponseFieldMapper<EndCallMutation.Node> {
  override fun map(responseReader: ResponseReader): EndCallMutation.Node =
      EndCallMutation.Node.invoke(responseReader)
}

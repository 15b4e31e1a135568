/*
 * Maps a ResponseReader into an EndCallMutation.Edge by handing the reader to that type's invoke
 * operator.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EndCallMutationEdgeMapper : ResponseFieldMapper<EndCallMutation.Edge> {
  override fun map(responseReader: ResponseReader): EndCallMutation.Edge =
      EndCallMutation.Edge.invoke(responseReader)
}

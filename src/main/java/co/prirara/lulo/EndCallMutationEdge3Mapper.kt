/*
 * Maps a ResponseReader into an EndCallMutation.Edge3 by handing the reader to that type's invoke
 * operator.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EndCallMutationEdge3Mapper : ResponseFieldMapper<EndCallMutation.Edge3> {
  override fun map(responseReader: ResponseReader): EndCallMutation.Edge3 =
      EndCallMutation.Edge3.invoke(responseReader)
}

/*
 * Maps a ResponseReader into an EndCallMutation.Edge1 by handing the reader to that type's invoke
 * operator.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EndCallMutationEdge1Mapper : ResponseFieldMapper<EndCallMutation.Edge1> {
  override fun map(responseReader: ResponseReader): EndCallMutation.Edge1 =
      EndCallMutation.Edge1.invoke(responseReader)
}

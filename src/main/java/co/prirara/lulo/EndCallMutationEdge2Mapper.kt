/*
 * Maps a ResponseReader into an EndCallMutation.Edge2 by handing the reader to that type's invoke
 * operator.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EndCallMutationEdge2Mapper : ResponseFieldMapper<EndCallMutation.Edge2> {
  override fun map(responseReader: ResponseReader): EndCallMutation.Edge2 =
      EndCallMutation.Edge2.invoke(responseReader)
}

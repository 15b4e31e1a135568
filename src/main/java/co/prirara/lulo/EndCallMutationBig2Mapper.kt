/*
 * Maps a ResponseReader into an EndCallMutation.Big2 by handing the reader to that type's invoke
 * operator.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EndCallMutationBig2Mapper : ResponseFieldMapper<EndCallMutation.Big2> {
  override fun map(responseReader: ResponseReader): EndCallMutation.Big2 =
      EndCallMutation.Big2.invoke(responseReader)
}

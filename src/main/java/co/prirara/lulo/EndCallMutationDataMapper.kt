/*
 * Maps a ResponseReader into an EndCallMutation.Data by handing the reader to that type's invoke
 * operator.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EndCallMutationDataMapper : ResponseFieldMapper<EndCallMutation.Data> {
  override fun map(responseReader: ResponseReader): EndCallMutation.Data =
      EndCallMutation.Data.invoke(responseReader)
}

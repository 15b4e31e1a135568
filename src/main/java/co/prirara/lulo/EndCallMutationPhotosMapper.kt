/*
 * ResponseFieldMapper for EndCallMutation.Photos; map hands each reader to the Photos companion
 * invoke and returns its result.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EndCallMutationPhotosMapper : ResponseFieldMapper<EndCallMutation.Photos> {
  override fun map(responseReader: ResponseReader) = EndCallMutation.Photos.invoke(responseReader)
}

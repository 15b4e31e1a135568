/*
 * ResponseFieldMapper for EndCallMutation.Profile; map hands each reader to the Profile companion
 * invoke and returns its result.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EndCallMutationProfileMapper : ResponseFieldMapper<EndCallMutation.Profile> {
  override fun map(responseReader: ResponseReader) = EndCallMutation.Profile.invoke(responseReader)
}

/*
 * ResponseFieldMapper for EndCallMutation.Gift that passes each reader to the Gift companion
 * invoke and returns the parsed value.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EndCallMutationGiftMapper : ResponseFieldMapper<EndCallMutation.Gift> {
  override fun map(responseReader: ResponseReader): EndCallMutation.Gift =
      EndCallMutation.Gift.invoke(responseReader)
}

/*
 * ResponseFieldMapper for EndCallMutation.Error that passes each reader to the Error companion
 * invoke and returns the parsed value.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EndCallMutationErrorMapper : ResponseFieldMapper<EndCallMutation.Error> {
  override fun map(responseReader: ResponseReader): EndCallMutation.Error =
      EndCallMutation.Error.invoke(responseReader)
}

/*
 * Apollo response mapper that builds an EndCallMutation.Messages by passing the reader directly to
 * the Messages companion's invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MessagesMapper : ResponseFieldMapper<EndCallMutation.Messages> {
  override fun map(responseReader: ResponseReader): EndCallMutation.Messages =
      EndCallMutation.Messages.invoke(responseReader)
}

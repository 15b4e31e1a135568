/*
 * Bridges Apollo's ResponseFieldMapper to GetCallByIdQuery.Messages, forwarding each
 * ResponseReader to Messages.invoke and returning the object it yields.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCallByIdQueryMessagesMapper : ResponseFieldMapper<GetCallByIdQuery.Messages> {
  override fun map(responseReader: ResponseReader): GetCallByIdQuery.Messages =
      GetCallByIdQuery.Messages.invoke(responseReader)
}

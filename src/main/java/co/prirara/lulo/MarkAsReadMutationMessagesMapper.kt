/*
 * Adapts MarkAsReadMutation.Messages.invoke to ResponseFieldMapper;
 * MarkAsReadMutationViewerRelatedMessagesReader does the same parse as a plain function.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MarkAsReadMutationMessagesMapper : ResponseFieldMapper<MarkAsReadMutation.Messages> {
  override fun map(responseReader: ResponseReader): MarkAsReadMutation.Messages =
      MarkAsReadMutation.Messages.invoke(responseReader)
}

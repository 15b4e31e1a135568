/*
 * Function object that builds Messages by passing the reader to Messages' invoke. It adds nothing
 * else.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetCallsQueryViewerRelatedMessagesReader : Function1<ResponseReader, GetCallsQuery.Messages> {
  override fun invoke(reader: ResponseReader): GetCallsQuery.Messages = GetCallsQuery.Messages.invoke(reader)
}

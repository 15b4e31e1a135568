/*
 * Function object that builds Messages by handing the reader to Messages' invoke. It adds no logic
 * of its own.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1

internal object GetCallByIdQueryViewerRelatedMessagesReader : Function1<ResponseReader, GetCallByIdQuery.Messages> {
  override fun invoke(reader: ResponseReader): GetCallByIdQuery.Messages = GetCallByIdQuery.Messages.invoke(reader)
}

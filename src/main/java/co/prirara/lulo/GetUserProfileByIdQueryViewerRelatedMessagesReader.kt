/*
 * Reads GetUserProfileByIdQuery.Messages by delegating to Messages' companion invoke, implemented
 * as an operator on a function type.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetUserProfileByIdQueryViewerRelatedMessagesReader : ((ResponseReader) -> GetUserProfileByIdQuery.Messages) {
  override
   operator fun invoke(reader: ResponseReader): GetUserProfileByIdQuery.Messages = GetUserProfileByIdQuery.Messages.invoke(reader) 
}

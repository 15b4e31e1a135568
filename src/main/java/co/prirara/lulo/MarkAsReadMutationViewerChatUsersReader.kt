/*
 * Parses a non-null MarkAsReadMutation.ChatUsers as a Function1 that hands the reader to
 * ChatUsers.invoke.
 */
package co.prirara.lulo

import co.prirara.lulo.MarkAsReadMutation.ChatUsers
import com.apollographql.apollo.api.internal.ResponseReader

internal object MarkAsReadMutationViewerChatUsersReader : Function1<ResponseReader, ChatUsers> {
	override fun invoke(reader: ResponseReader): ChatUsers {
		return ChatUsers.invoke(reader)
	}
}

/*
 * Parses a non-null MarkAsReadMutation.Messages as a Function1 forwarding the reader to
 * Messages.invoke.
 */
package co.prirara.lulo

import co.prirara.lulo.MarkAsReadMutation.Messages
import com.apollographql.apollo.api.internal.ResponseReader

internal object MarkAsReadMutationViewerRelatedMessagesReader : Function1<ResponseReader, Messages> {
	override fun invoke(reader: ResponseReader): Messages {
		return Messages.invoke(reader)
	}
}

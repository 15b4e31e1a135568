/*
 * Parses a non-null MarkAsReadMutation.ViewerRelated as a Function1, forwarding the reader
 * unchanged to ViewerRelated.invoke.
 */
package co.prirara.lulo

import co.prirara.lulo.MarkAsReadMutation.ViewerRelated
import com.apollographql.apollo.api.internal.ResponseReader

internal object MarkAsReadMutationNodeViewerRelatedReader : Function1<ResponseReader, ViewerRelated> {
	override fun invoke(reader: ResponseReader): ViewerRelated {
		return ViewerRelated.invoke(reader)
	}
}

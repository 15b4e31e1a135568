/*
 * Parses a non-null MarkAsReadMutation.Edge1 as a one-argument function that forwards the reader
 * to Edge1.invoke.
 */
package co.prirara.lulo

import co.prirara.lulo.MarkAsReadMutation.Edge1
import com.apollographql.apollo.api.internal.ResponseReader

internal object MarkAsReadMutationPhotosEdgeReader : Function1<ResponseReader, Edge1> {
	override fun invoke(reader: ResponseReader): Edge1 {
		return Edge1.invoke(reader)
	}
}

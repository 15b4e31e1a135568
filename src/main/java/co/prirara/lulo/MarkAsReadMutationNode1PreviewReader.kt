/*
 * Parses a non-null MarkAsReadMutation.Preview as a one-argument function that forwards the reader
 * to Preview.invoke.
 */
package co.prirara.lulo

import co.prirara.lulo.MarkAsReadMutation.Preview
import com.apollographql.apollo.api.internal.ResponseReader

internal object MarkAsReadMutationNode1PreviewReader : Function1<ResponseReader, Preview> {
	override fun invoke(reader: ResponseReader): Preview {
		return Preview.invoke(reader)
	}
}

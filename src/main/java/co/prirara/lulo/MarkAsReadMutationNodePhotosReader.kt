/*
 * Parses a non-null MarkAsReadMutation.Photos by passing the reader to Photos.invoke as a
 * one-argument function.
 */
package co.prirara.lulo

import co.prirara.lulo.MarkAsReadMutation.Photos
import com.apollographql.apollo.api.internal.ResponseReader

internal object MarkAsReadMutationNodePhotosReader : Function1<ResponseReader, Photos> {
	override fun invoke(reader: ResponseReader): Photos {
		return Photos.invoke(reader)
	}
}

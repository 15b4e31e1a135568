package co.prirara.lulo

import co.prirara.lulo.MarkAsReadMutation.Edge1
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Each list item is read as a nested object through MarkAsReadMutationPhotosEdgeReader.
 */
internal object PhotosEdgesReader : Function1<ResponseReader.ListItemReader, Edge1> {
	override fun invoke(reader: ResponseReader.ListItemReader): Edge1 {
		return reader.readObject(MarkAsReadMutationPhotosEdgeReader)
	}
}

/*
 * Parses a non-null MarkAsReadMutation.Photo by forwarding the reader to Photo.invoke as a
 * Function1.
 */
package co.prirara.lulo

import co.prirara.lulo.MarkAsReadMutation.Photo
import com.apollographql.apollo.api.internal.ResponseReader

internal object MarkAsReadMutationNode2PhotoReader : Function1<ResponseReader, Photo> {
	override fun invoke(reader: ResponseReader): Photo {
		return Photo.invoke(reader)
	}
}

/*
 * Writes each Edge1 through its marshaller as an object, skipping a null list; run {} converts the
 * safe call's Unit? into the declared Unit.
 */
package co.prirara.lulo

import co.prirara.lulo.MarkAsReadMutation.Edge1
import com.apollographql.apollo.api.internal.ResponseWriter

internal object MarkAsReadMutationPhotosEdgesWriter : Function2<List<Edge1?>?, ResponseWriter.ListItemWriter, Unit> {
	override fun invoke(list: List<Edge1?>?, listItemWriter: ResponseWriter.ListItemWriter): Unit = list?.forEach {
			listItemWriter.writeObject(it?.marshaller())
	}.run {}
}

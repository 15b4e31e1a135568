/*
 * Writes each gift through its marshaller as an object, skipping a null list; the trailing run {}
 * turns the safe call's Unit? into Unit.
 */
package co.prirara.lulo

import co.prirara.lulo.MarkAsReadMutation.Gift
import com.apollographql.apollo.api.internal.ResponseWriter

internal object MarkAsReadMutationNodeGiftsWriter : Function2<List<Gift?>?, ResponseWriter.ListItemWriter, Unit> {
	override fun invoke(list: List<Gift?>?, listItemWriter: ResponseWriter.ListItemWriter): Unit = list?.forEach {
			listItemWriter.writeObject(it?.marshaller())
	}.run {}
}

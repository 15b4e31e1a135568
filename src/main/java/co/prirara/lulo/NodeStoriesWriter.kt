/*
 * Writes a nullable list of nullable strings into a response list, one string per item.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object NodeStoriesWriter : Function2<List<String?>?, ResponseWriter.ListItemWriter, Unit> {
	/**
	 * A null list writes nothing, and run {} turns the nullable result into Unit.
	 */
	override fun invoke(list: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter): Unit = list?.forEach {
			listItemWriter.writeString(it)
	}.run {}
}

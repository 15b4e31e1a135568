/*
 * Writes each string of a nullable list to an Apollo list writer in order; a null list writes
 * nothing.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter

import kotlin.Unit
import kotlin.jvm.functions.Function2

internal object ProfileStringsWriter : Function2<List<String>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(it: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
    it?.forEach { value -> listItemWriter.writeString(value) }
  }
}

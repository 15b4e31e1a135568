/*
 * Writes a list of gifts to an Apollo list writer using each gift's marshaller; a null list writes
 * nothing.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter

import kotlin.Unit
import kotlin.jvm.functions.Function2

internal object ProfileGiftsWriter : Function2<List<AddMinuteToCallMutation.Gift?>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(giftValue: List<AddMinuteToCallMutation.Gift?>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    giftValue?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
  }
}

package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Serializes an edges list back out, one nested object per element.
 */
internal object EdgeListWriter : (List<AddMinuteToCallMutation.Edge?>?, ResponseWriter.ListItemWriter) -> Unit {
  // A null list writes nothing; null items are written as null objects.
  override operator fun invoke(list: List<AddMinuteToCallMutation.Edge?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // Order of the written items follows the list's iteration order.
    list?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
  }
}

package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Serializes an errors list back out, one nested object per element.
 */
internal object ErrorListWriter : (List<AddMinuteToCallMutation.Error?>?, ResponseWriter.ListItemWriter) -> Unit {
  // A null list writes nothing; null items are written as null objects.
  override operator fun invoke(list: List<AddMinuteToCallMutation.Error?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // Order of the written items follows the list's iteration order.
    list?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
  }
}

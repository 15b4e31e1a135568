/*
 * Writes a list of Error values as list items through each one's marshaller; a null list writes
 * nothing, and null entries pass null to writeObject.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object EndCallErrorsMarshaller : Function2<List<EndCallMutation.Error?>?, ResponseWriter.ListItemWriter, kotlin.Unit> {
  override fun invoke(list: List<EndCallMutation.Error?>?, listItemWriter: ResponseWriter.ListItemWriter): kotlin.Unit {
    list?.forEach {
      listItemWriter.writeObject(it?.marshaller())
    }
  }
}

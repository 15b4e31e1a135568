/*
 * Writes a list of Edge3 values as list items through each one's marshaller; a null list writes
 * nothing, and null entries pass null to writeObject.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object Messages1EdgesMarshaller : Function2<List<EndCallMutation.Edge3?>?, ResponseWriter.ListItemWriter, kotlin.Unit> {
  override fun invoke(list: List<EndCallMutation.Edge3?>?, listItemWriter: ResponseWriter.ListItemWriter): kotlin.Unit {
    list?.forEach {
      listItemWriter.writeObject(it?.marshaller())
    }
  }
}

/*
 * Writes a list of Gift entries in order through the list-item writer; a null list writes no
 * items, and a null element passes a null marshaller.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.functions.Function2

internal object BuyVipMutationProfileMarshaller11 : Function2<List<BuyVipMutation.Gift?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<BuyVipMutation.Gift?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}

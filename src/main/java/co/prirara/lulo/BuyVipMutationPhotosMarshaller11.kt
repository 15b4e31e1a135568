/*
 * Writes a list of Edge entries one by one; a null list writes no items, and a null element passes
 * a null marshaller to writeObject.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.functions.Function2

@Suppress("NAME_SHADOWING")
internal object BuyVipMutationPhotosMarshaller11 : Function2<List<BuyVipMutation.Edge?>?, ResponseWriter.ListItemWriter, Unit>
    {
  override fun invoke(value: List<BuyVipMutation.Edge?>?, listItemWriter: ResponseWriter.ListItemWriter)
      {
    value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}

/*
 * Writes each string of the list in order through writeString, one item per element; a null list
 * and an empty list both write no items.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object SpendCoinsMutationProfileMarshaller12 : Lambda<Unit>(2), Function2<List<String>?, ListItemWriter,
    kotlin.Unit> {
  public override fun invoke(list: List<String>?, listItemWriter: ListItemWriter): Unit {
    if(list != null) {
      for(item in list) {
        listItemWriter.writeString( item)
      }
    }
  }
}

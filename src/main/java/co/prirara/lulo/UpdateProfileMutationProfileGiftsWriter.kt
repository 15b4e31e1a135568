/*
 * Writes gifts to the list writer in list order, one marshaller per Gift; a null list writes no
 * items, and a null gift is passed as a null marshaller rather than skipped.
 */
package co.prirara.lulo

import co.prirara.lulo.UpdateProfileMutation.Gift
import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.functions.Function2

internal object UpdateProfileMutationProfileGiftsWriter: Function2<List<Gift?>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(`value`: List<Gift?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach { it -> listItemWriter.writeObject(it?.marshaller()) }
  }
}

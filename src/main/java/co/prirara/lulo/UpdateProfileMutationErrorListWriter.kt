/*
 * Writes UpdateProfileMutation.Error items to the list writer in list order; a null list writes no
 * items, and a null item is passed as a null marshaller.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter

object UpdateProfileMutationErrorListWriter : Function2<List<UpdateProfileMutation.Error?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<UpdateProfileMutation.Error?>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach {
      listItemWriter.writeObject(it?.marshaller())
    }
  }
}

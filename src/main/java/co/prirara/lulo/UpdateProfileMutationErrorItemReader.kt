/*
 * Reads one item of an errors list: readObject opens the item as an object, and the nested reader
 * it hands over builds UpdateProfileMutation.Error.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

object UpdateProfileMutationErrorItemReader : Function1<ResponseReader.ListItemReader, UpdateProfileMutation.Error> {
  override fun invoke(reader: ResponseReader.ListItemReader):
      UpdateProfileMutation.Error = reader.readObject {
    UpdateProfileMutation.Error(it)
  }
}

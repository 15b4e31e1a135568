/*
 * Reads one list element as an object, building the EndCallMutation.Gift with
 * EndCallMutationGiftReader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object EndCallMutationGiftsItemReader : Function1<ResponseReader.ListItemReader,
    EndCallMutation.Gift> {
  override fun invoke(reader: ResponseReader.ListItemReader): EndCallMutation.Gift =
      reader.readObject(EndCallMutationGiftReader)
}

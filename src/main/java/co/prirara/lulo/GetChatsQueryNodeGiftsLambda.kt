/*
 * Reads one element of the gifts list: readObject opens the item's nested object, and
 * GetChatsQueryNodeGiftItemLambda turns that object into a Gift.
 */
package co.prirara.lulo

import co.prirara.lulo.GetChatsQuery.Gift
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object GetChatsQueryNodeGiftsLambda : Lambda<Gift>(1),
    Function1<ResponseReader.ListItemReader, Gift> {
  public override fun invoke(reader: ResponseReader.ListItemReader): Gift =
      reader.readObject(GetChatsQueryNodeGiftItemLambda)
}

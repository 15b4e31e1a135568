/*
 * Builds one Gift from the reader of an already opened object by delegating to Gift.invoke;
 * GetChatsQueryNodeGiftsLambda hands it to readObject.
 */
package co.prirara.lulo

import co.prirara.lulo.GetChatsQuery.Gift
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object GetChatsQueryNodeGiftItemLambda : Lambda<Gift>(1),
    Function1<ResponseReader, Gift> {
  public override fun invoke(reader: ResponseReader): Gift = Gift.invoke(reader)
}

/*
 * Reads one element of the messages edges list: readObject opens the item's nested object, and
 * GetChatsQueryMessagesEdgesItemLambda turns that object into an Edge2.
 */
package co.prirara.lulo

import co.prirara.lulo.GetChatsQuery.Edge2
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object GetChatsQueryMessagesEdgesLambda : Lambda<Edge2>(1),
    Function1<ResponseReader.ListItemReader, Edge2> {
  public override fun invoke(reader: ResponseReader.ListItemReader): Edge2 =
      reader.readObject(GetChatsQueryMessagesEdgesItemLambda)
}

/*
 * Reads one element of the chat users edges list: readObject opens the item's nested object, and
 * GetChatsQueryChatUsersEdgesItemLambda turns that object into an Edge.
 */
package co.prirara.lulo

import co.prirara.lulo.GetChatsQuery.Edge
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object GetChatsQueryChatUsersEdgesLambda : Lambda<Edge>(1),
    Function1<ResponseReader.ListItemReader, Edge>
    {
  public override fun invoke(reader: ResponseReader.ListItemReader): Edge =
      reader.readObject(GetChatsQueryChatUsersEdgesItemLambda)
}

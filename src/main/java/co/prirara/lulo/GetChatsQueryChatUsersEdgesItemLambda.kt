/*
 * Builds one Edge from the reader of an already opened object by delegating to Edge.invoke;
 * GetChatsQueryChatUsersEdgesLambda hands it to readObject.
 */
package co.prirara.lulo

import co.prirara.lulo.GetChatsQuery.Edge
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object GetChatsQueryChatUsersEdgesItemLambda : Lambda<Edge>(1),
    Function1<ResponseReader, Edge> {
  public override fun invoke(reader: ResponseReader): Edge = Edge.invoke(reader)
}

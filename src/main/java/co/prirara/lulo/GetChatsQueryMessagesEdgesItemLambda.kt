/*
 * Builds one Edge2 from the reader of an already opened object by delegating to Edge2.invoke;
 * GetChatsQueryMessagesEdgesLambda hands it to readObject.
 */
package co.prirara.lulo

import co.prirara.lulo.GetChatsQuery.Edge2
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object GetChatsQueryMessagesEdgesItemLambda : Lambda<Edge2>(1),
    Function1<ResponseReader, Edge2> {
  public override fun invoke(reader: ResponseReader): Edge2 = Edge2.invoke(reader)
}

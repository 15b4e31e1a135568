/*
 * One-argument function that builds a Node2 from the reader of a nested object by delegating to
 * Node2.invoke.
 */
package co.prirara.lulo

import co.prirara.lulo.GetChatsQuery.Node2
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object GetChatsQueryEdge2NodeLambda : Lambda<Node2>(1),
    Function1<ResponseReader, Node2> {
  public override fun invoke(reader: ResponseReader): Node2 = Node2.invoke(reader)
}

/*
 * One-argument function that builds a Node from the reader of a nested object by delegating to
 * Node.invoke.
 */
package co.prirara.lulo

import co.prirara.lulo.GetChatsQuery.Node
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object GetChatsQueryEdgeNodeLambda : Lambda<Node>(1),
    Function1<ResponseReader, Node> {
  public override fun invoke(reader: ResponseReader): Node = Node.invoke(reader)
}

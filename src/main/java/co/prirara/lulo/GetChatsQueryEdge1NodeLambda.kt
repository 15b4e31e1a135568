/*
 * One-argument function that builds a Node1 from the reader of a nested object by delegating to
 * Node1.invoke.
 */
package co.prirara.lulo

import co.prirara.lulo.GetChatsQuery.Node1
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object GetChatsQueryEdge1NodeLambda : Lambda<Node1>(1),
    Function1<ResponseReader, Node1> {
  public override fun invoke(reader: ResponseReader): Node1 = Node1.invoke(reader)
}

/*
 * Wraps Node.invoke as a ResponseFieldMapper, so a Node can be built from a ResponseReader through
 * the mapper interface.
 */
package co.prirara.lulo

import co.prirara.lulo.GetChatsQuery.Node
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GetChatsQueryNodeMapper : ResponseFieldMapper<Node> {
  public override fun map(responseReader: ResponseReader): Node = Node.invoke(responseReader)
}

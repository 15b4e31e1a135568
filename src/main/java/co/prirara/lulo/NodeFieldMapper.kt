/*
 * Adapts Node.invoke to Apollo's ResponseFieldMapper; map passes the reader through unchanged and
 * returns the resulting Node.
 */
package co.prirara.lulo

import co.prirara.lulo.GetMyProfileQuery.Node
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NodeFieldMapper: ResponseFieldMapper<Node> {
  override fun map(responseReader: ResponseReader): Node = Node.invoke(responseReader)
}

/*
 * Function object that builds a Node from a ResponseReader via Node.invoke.
 */
package co.prirara.lulo

import co.prirara.lulo.GetCallByIdQuery.Node
import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeNodeReader : Function1<ResponseReader, Node> {
  override fun invoke(reader: ResponseReader): Node = Node.invoke(reader)
}

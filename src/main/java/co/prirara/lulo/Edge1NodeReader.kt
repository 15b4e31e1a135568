/*
 * Function object that builds a Node1 from a ResponseReader by delegating to Node1.invoke.
 */
package co.prirara.lulo

import co.prirara.lulo.GetCallByIdQuery.Node1
import com.apollographql.apollo.api.internal.ResponseReader

internal object Edge1NodeReader : Function1<ResponseReader, Node1> {
  override fun invoke(reader: ResponseReader): Node1 = Node1.invoke(reader)
}

/*
 * Function object that builds a Node2 from a ResponseReader by delegating to Node2.invoke.
 */
package co.prirara.lulo

import co.prirara.lulo.GetCallByIdQuery.Node2
import com.apollographql.apollo.api.internal.ResponseReader

internal object Edge2NodeReader : Function1<ResponseReader, Node2> {
  override fun invoke(reader: ResponseReader): Node2 = Node2.invoke(reader)
}

/*
 * Function object that builds a Node3 from a ResponseReader by delegating to Node3.invoke.
 */
package co.prirara.lulo

import co.prirara.lulo.GetCallByIdQuery.Node3
import com.apollographql.apollo.api.internal.ResponseReader

internal object Edge3NodeReader : Function1<ResponseReader, Node3> {
  override fun invoke(reader: ResponseReader): Node3 = Node3.invoke(reader)
}

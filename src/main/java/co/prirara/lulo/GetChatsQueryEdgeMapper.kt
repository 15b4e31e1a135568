/*
 * Wraps Edge.invoke as a ResponseFieldMapper, so an Edge can be built from a ResponseReader
 * through the mapper interface.
 */
package co.prirara.lulo

import co.prirara.lulo.GetChatsQuery.Edge
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GetChatsQueryEdgeMapper : ResponseFieldMapper<Edge> {
  public override fun map(responseReader: ResponseReader): Edge = Edge.invoke(responseReader)
}

/*
 * Wraps Edge.invoke in Apollo's ResponseFieldMapper interface, turning the ResponseReader it
 * receives into a GetCallByIdQuery.Edge without further processing.
 */
package co.prirara.lulo

import co.prirara.lulo.GetCallByIdQuery.Edge
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCallByIdQueryEdgeMapper : ResponseFieldMapper<Edge> {
  override fun map(responseReader: ResponseReader): Edge = Edge.invoke(responseReader)
}

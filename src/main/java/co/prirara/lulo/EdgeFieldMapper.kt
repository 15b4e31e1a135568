/*
 * Adapts Edge.invoke to Apollo's ResponseFieldMapper; map passes the reader through unchanged and
 * returns the resulting Edge.
 */
package co.prirara.lulo

import co.prirara.lulo.GetMyProfileQuery.Edge
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EdgeFieldMapper: ResponseFieldMapper<Edge> {
  override fun map(responseReader: ResponseReader): Edge = Edge.invoke(responseReader)
}

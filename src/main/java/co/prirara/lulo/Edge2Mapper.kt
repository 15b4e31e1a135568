/*
 * Wraps Edge2.invoke as an Apollo ResponseFieldMapper, turning a ResponseReader's current object
 * into an Edge2.
 */
package co.prirara.lulo

import co.prirara.lulo.GetCallByIdQuery.Edge2
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Edge2Mapper : ResponseFieldMapper<Edge2> {
  override fun map(responseReader: ResponseReader): Edge2 = Edge2.invoke(responseReader)
}

/*
 * Wraps Edge3.invoke as an Apollo ResponseFieldMapper, turning a ResponseReader's current object
 * into an Edge3.
 */
package co.prirara.lulo

import co.prirara.lulo.GetCallByIdQuery.Edge3
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Edge3Mapper : ResponseFieldMapper<Edge3> {
  override fun map(responseReader: ResponseReader): Edge3 = Edge3.invoke(responseReader)
}

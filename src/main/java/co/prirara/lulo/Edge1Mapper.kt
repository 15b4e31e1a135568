/*
 * Wraps Edge1.invoke as an Apollo ResponseFieldMapper, turning a ResponseReader's current object
 * into an Edge1.
 */
package co.prirara.lulo

import co.prirara.lulo.GetCallByIdQuery.Edge1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Edge1Mapper : ResponseFieldMapper<Edge1> {
  override fun map(responseReader: ResponseReader): Edge1 = Edge1.invoke(responseReader)
}

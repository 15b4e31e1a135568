/*
 * Wraps Edge1.invoke as a ResponseFieldMapper, so an Edge1 can be built from a ResponseReader
 * through the mapper interface.
 */
package co.prirara.lulo

import co.prirara.lulo.GetChatsQuery.Edge1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GetChatsQueryEdge1Mapper : ResponseFieldMapper<Edge1> {
  public override fun map(responseReader: ResponseReader): Edge1 = Edge1.invoke(responseReader)
}

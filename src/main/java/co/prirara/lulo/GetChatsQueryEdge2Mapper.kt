/*
 * Wraps Edge2.invoke as a ResponseFieldMapper, so an Edge2 can be built from a ResponseReader
 * through the mapper interface.
 */
package co.prirara.lulo

import co.prirara.lulo.GetChatsQuery.Edge2
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GetChatsQueryEdge2Mapper : ResponseFieldMapper<Edge2> {
  public override fun map(responseReader: ResponseReader): Edge2 = Edge2.invoke(responseReader)
}

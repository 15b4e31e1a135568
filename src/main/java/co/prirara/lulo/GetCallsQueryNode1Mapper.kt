/*
 * Builds a Node1 through Node1's invoke but returns it typed as Any, so callers must cast it.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCallsQueryNode1Mapper() : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = GetCallsQuery.Node1.invoke(responseReader)
}

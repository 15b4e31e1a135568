/*
 * File-private function object that builds Node1 by passing the reader to Node1's invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

private object GetCallsQueryEdge1NodeReader : (ResponseReader) -> GetCallsQuery.Node1 {
  override fun invoke(reader: ResponseReader): GetCallsQuery.Node1 = GetCallsQuery.Node1.invoke(reader)
}

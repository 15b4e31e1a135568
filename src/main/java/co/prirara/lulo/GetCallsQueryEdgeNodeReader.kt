/*
 * File-private function object that builds a Node by passing the reader to Node's invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

private object GetCallsQueryEdgeNodeReader : (ResponseReader) -> GetCallsQuery.Node {
  override fun invoke(reader: ResponseReader): GetCallsQuery.Node = GetCallsQuery.Node.invoke(reader)
}

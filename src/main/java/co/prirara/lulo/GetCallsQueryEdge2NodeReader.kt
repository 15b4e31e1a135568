/*
 * File-private function object that builds Node2 by passing the reader to Node2's invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

private object GetCallsQueryEdge2NodeReader : (ResponseReader) -> GetCallsQuery.Node2 {
  override fun invoke(reader: ResponseReader): GetCallsQuery.Node2 = GetCallsQuery.Node2.invoke(reader)
}

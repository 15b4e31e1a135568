/*
 * File-private function object that builds Node4 by passing the reader to Node4's invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

private object GetCallsQueryEdge4NodeReader : Function1<ResponseReader, GetCallsQuery.Node4> {
  override fun invoke(reader: ResponseReader): GetCallsQuery.Node4 = GetCallsQuery.Node4.invoke(reader)

}

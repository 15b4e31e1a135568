/*
 * File-private function object that builds Node3 by passing the reader to Node3's invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

private object GetCallsQueryEdge3NodeReader : Function1<ResponseReader, GetCallsQuery.Node3> {
  override fun invoke(reader: ResponseReader): GetCallsQuery.Node3 = GetCallsQuery.Node3.invoke(reader)

}

/*
 * Parses a GetCallsQuery.Big by handing the response reader to Big's invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

private object Node1BigReader : Function1<ResponseReader, GetCallsQuery.Big> {
  override fun invoke(reader: ResponseReader): GetCallsQuery.Big = GetCallsQuery.Big.invoke(reader)

}

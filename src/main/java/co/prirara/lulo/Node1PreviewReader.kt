/*
 * Parses a GetCallsQuery.Preview by handing the response reader to Preview's invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

private object Node1PreviewReader : Function1<ResponseReader, GetCallsQuery.Preview> {
  override fun invoke(reader: ResponseReader): GetCallsQuery.Preview = GetCallsQuery.Preview.invoke(reader)

}

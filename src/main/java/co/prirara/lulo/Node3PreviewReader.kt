/*
 * Parses a GetCallsQuery.Preview1 by handing the response reader to Preview1's invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

private object Node3PreviewReader : Function1<ResponseReader, GetCallsQuery.Preview1> {
  override fun invoke(reader: ResponseReader): GetCallsQuery.Preview1 = GetCallsQuery.Preview1.invoke(reader)

}

/*
 * Parses a GetCallsQuery.Caller by handing the response reader to Caller's invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

private object NodeCallerReader : Function1<ResponseReader, GetCallsQuery.Caller> {
  override fun invoke(reader: ResponseReader): GetCallsQuery.Caller = GetCallsQuery.Caller.invoke(reader)

}

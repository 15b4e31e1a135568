/*
 * Wraps GetCallsQuery.Calls.invoke as a function value that builds Calls from a response reader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object ViewerCallsReader : Function1<ResponseReader, GetCallsQuery.Calls> {
  override fun invoke(reader: ResponseReader): GetCallsQuery.Calls = GetCallsQuery.Calls.invoke(reader)
}

/*
 * Builds a GetCallsQuery.Edge4 from a response object reader by delegating to Edge4's invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object Messages1EdgeObjectReader : Function1<ResponseReader, GetCallsQuery.Edge4> {
  override fun invoke(reader: ResponseReader): GetCallsQuery.Edge4 = GetCallsQuery.Edge4.invoke(reader)

}

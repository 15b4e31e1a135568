/*
 * Builds a GetCallsQuery.Edge2 from a response object reader by delegating to Edge2's invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object MessagesEdgeObjectReader : Function1<ResponseReader, GetCallsQuery.Edge2> {
  override fun invoke(reader: ResponseReader): GetCallsQuery.Edge2 = GetCallsQuery.Edge2.invoke(reader)

}

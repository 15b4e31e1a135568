/*
 * Parses a GetCallsQuery.Big1 by handing the response reader to Big1's invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

private object Node3BigReader : Function1<ResponseReader, GetCallsQuery.Big1> {
  override fun invoke(reader: ResponseReader): GetCallsQuery.Big1 = GetCallsQuery.Big1.invoke(reader)

}

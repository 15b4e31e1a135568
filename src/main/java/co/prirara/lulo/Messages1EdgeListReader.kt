/*
 * Reads one element of a GetCallsQuery response list as an Edge4 by passing it to
 * Messages1EdgeObjectReader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

private object Messages1EdgeListReader : Function1<ResponseReader.ListItemReader, GetCallsQuery.Edge4> {
  override fun invoke(reader: ResponseReader.ListItemReader): GetCallsQuery.Edge4 =
      reader.readObject<GetCallsQuery.Edge4> (Messages1EdgeObjectReader)
}

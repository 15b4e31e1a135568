/*
 * Reads one element of a GetCallsQuery response list as an Edge2 by passing it to
 * MessagesEdgeObjectReader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

private object MessagesEdgeListReader : Function1<ResponseReader.ListItemReader, GetCallsQuery.Edge2> {
  override fun invoke(reader: ResponseReader.ListItemReader): GetCallsQuery.Edge2 =
      reader.readObject<GetCallsQuery.Edge2> (MessagesEdgeObjectReader)
}

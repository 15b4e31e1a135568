/*
 * Not a ResponseFieldMapper. It is a function object that builds Messages1 by passing the reader
 * to Messages1's invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetCallsQueryMessagesMapper2 : Function1<ResponseReader, GetCallsQuery.Messages1> {
  public override fun invoke(reader: ResponseReader): GetCallsQuery.Messages1 =
      GetCallsQuery.Messages1.invoke(reader)
}

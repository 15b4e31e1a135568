/*
 * Parses a GetCallsQuery.Photo1 by handing the response reader to Photo1's invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

private object Node4PhotoReader : Function1<ResponseReader, GetCallsQuery.Photo1> {
  override fun invoke(reader: ResponseReader): GetCallsQuery.Photo1 = GetCallsQuery.Photo1.invoke(reader)

}

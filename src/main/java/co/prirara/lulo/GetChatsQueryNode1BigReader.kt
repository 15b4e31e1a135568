/*
 * Function object that builds GetChatsQuery.Big by passing the reader to Big's invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetChatsQueryNode1BigReader : Function1<ResponseReader, GetChatsQuery.Big> {
  override fun invoke(reader: ResponseReader): GetChatsQuery.Big = GetChatsQuery.Big.invoke(reader)
}

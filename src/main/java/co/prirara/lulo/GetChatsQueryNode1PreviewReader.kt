/*
 * Function object that builds GetChatsQuery.Preview by passing the reader to Preview's invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetChatsQueryNode1PreviewReader : Function1<ResponseReader, GetChatsQuery.Preview> {
  override fun invoke(reader: ResponseReader): GetChatsQuery.Preview = GetChatsQuery.Preview.invoke(reader)
}

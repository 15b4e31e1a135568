/*
 * Adapts Photo's companion invoke into a Function1, so a ResponseReader can build a
 * GetChatsQuery.Photo.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetChatsQueryNode2PhotoReader : Function1<ResponseReader, GetChatsQuery.Photo> {
  override fun invoke(reader: ResponseReader): GetChatsQuery.Photo = GetChatsQuery.Photo.invoke(reader)
}

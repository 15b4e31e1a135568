/*
 * Exposes Photo's companion invoke as a ResponseFieldMapper; map passes the reader straight
 * through, so all parsing happens in Photo.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetChatsQueryPhotoMapper : ResponseFieldMapper<GetChatsQuery.Photo> {
  override fun map(responseReader: ResponseReader): GetChatsQuery.Photo = GetChatsQuery.Photo.invoke(responseReader)
}

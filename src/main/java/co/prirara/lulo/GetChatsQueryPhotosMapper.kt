/*
 * Exposes the companion invoke of GetChatsQuery.Photos as a ResponseFieldMapper and hands the
 * reader through unchanged.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetChatsQueryPhotosMapper : ResponseFieldMapper<GetChatsQuery.Photos> {
  override fun map(responseReader: ResponseReader): GetChatsQuery.Photos = GetChatsQuery.Photos.invoke(responseReader)
}

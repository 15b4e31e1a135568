/*
 * Exposes the companion invoke of GetChatsQuery.Preview as a ResponseFieldMapper and hands the
 * reader through unchanged.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetChatsQueryPreviewMapper : ResponseFieldMapper<GetChatsQuery.Preview> {
  override fun map(responseReader: ResponseReader): GetChatsQuery.Preview = GetChatsQuery.Preview.invoke(responseReader)
}

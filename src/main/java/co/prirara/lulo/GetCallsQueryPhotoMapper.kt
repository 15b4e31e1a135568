/*
 * Adapts ResponseFieldMapper to GetCallsQuery.Photo and hands each read to Photo's invoke with the
 * given reader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCallsQueryPhotoMapper : ResponseFieldMapper<GetCallsQuery.Photo> {
  override fun map(responseReader: ResponseReader): GetCallsQuery.Photo = GetCallsQuery.Photo.invoke(responseReader)
}

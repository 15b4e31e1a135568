/*
 * Adapts ResponseFieldMapper to GetCallsQuery.Photos and hands each read to Photos' invoke with
 * the given reader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCallsQueryPhotosMapper : ResponseFieldMapper<GetCallsQuery.Photos> {
  override fun map(responseReader: ResponseReader): GetCallsQuery.Photos = GetCallsQuery.Photos.invoke(responseReader)
}

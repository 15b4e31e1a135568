/*
 * Adapts ResponseFieldMapper to GetCallByIdQuery.Photos and hands the whole read to Photos' invoke
 * with the given reader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCallByIdQueryPhotosMapper : ResponseFieldMapper<GetCallByIdQuery.Photos> {
  override fun map(responseReader: ResponseReader): GetCallByIdQuery.Photos =
      GetCallByIdQuery.Photos.invoke(responseReader)
}

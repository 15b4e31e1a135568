/*
 * Adapts Apollo's ResponseFieldMapper to GetCallByIdQuery.Photo by passing each reader straight to
 * Photo's invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCallByIdQueryPhotoMapper : ResponseFieldMapper<GetCallByIdQuery.Photo> {
  override fun map(responseReader: ResponseReader): GetCallByIdQuery.Photo =
      GetCallByIdQuery.Photo.invoke(responseReader)
}

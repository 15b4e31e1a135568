/*
 * Implements ResponseFieldMapper for GetCallByIdQuery.Photo1; map hands the ResponseReader to
 * Photo1.invoke and returns that Photo1 as is.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCallByIdQueryPhoto1Mapper : ResponseFieldMapper<GetCallByIdQuery.Photo1> {
  override fun map(responseReader: ResponseReader): GetCallByIdQuery.Photo1 =
      GetCallByIdQuery.Photo1.invoke(responseReader)
}

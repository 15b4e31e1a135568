/*
 * Supplies a ResponseFieldMapper for GetCallByIdQuery.Gift1 whose map simply delegates the
 * ResponseReader to Gift1.invoke and returns the result.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCallByIdQueryGift1Mapper : ResponseFieldMapper<GetCallByIdQuery.Gift1> {
  override fun map(responseReader: ResponseReader): GetCallByIdQuery.Gift1 =
      GetCallByIdQuery.Gift1.invoke(responseReader)
}

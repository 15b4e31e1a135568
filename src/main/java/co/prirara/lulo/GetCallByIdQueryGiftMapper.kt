/*
 * Supplies a ResponseFieldMapper for GetCallByIdQuery.Gift whose map simply delegates the
 * ResponseReader to Gift.invoke and returns the result.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCallByIdQueryGiftMapper : ResponseFieldMapper<GetCallByIdQuery.Gift> {
  override fun map(responseReader: ResponseReader): GetCallByIdQuery.Gift =
      GetCallByIdQuery.Gift.invoke(responseReader)
}

package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Same adapter for Photo1, a separate generated type; it cannot be swapped with GetCallsQueryPhotoMapper.
 */
class GetCallsQueryPhoto1Mapper : ResponseFieldMapper<GetCallsQuery.Photo1> {
  /**
   * Holds no state; all Photo1 field reads happen in Photo1.invoke.
   */
  override fun map(responseReader: ResponseReader): GetCallsQuery.Photo1 = GetCallsQuery.Photo1.invoke(responseReader)
}

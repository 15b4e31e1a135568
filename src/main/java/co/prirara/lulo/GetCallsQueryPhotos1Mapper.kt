package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapter for Photos1, the type GetCallsQueryRecipientPhotosReader also builds for recipients.
 */
class GetCallsQueryPhotos1Mapper : ResponseFieldMapper<GetCallsQuery.Photos1> {
  /**
   * Holds no state; every Photos1 field read happens in Photos1.invoke.
   */
  override fun map(responseReader: ResponseReader): GetCallsQuery.Photos1 = GetCallsQuery.Photos1.invoke(responseReader)
}

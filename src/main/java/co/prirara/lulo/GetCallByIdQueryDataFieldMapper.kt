/*
 * Maps a response to GetCallByIdQuery.Data by handing the ResponseReader to Data.invoke in a block
 * body and returning that result.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCallByIdQueryDataFieldMapper : ResponseFieldMapper<GetCallByIdQuery.Data> {
  override fun map(responseReader: ResponseReader): GetCallByIdQuery.Data {
    return GetCallByIdQuery.Data.invoke(responseReader)
  }
}

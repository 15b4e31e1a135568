/*
 * Adapts Preview's invoke factory to ResponseFieldMapper, delegating the ResponseReader unchanged
 * to GetCallByIdQuery.Preview.invoke and returning what it builds.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PreviewFieldMapper : ResponseFieldMapper<GetCallByIdQuery.Preview> {
  override fun map(responseReader: ResponseReader): GetCallByIdQuery.Preview {
    return GetCallByIdQuery.Preview.invoke(responseReader)
  }
}

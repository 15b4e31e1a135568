/*
 * Adapts ViewerRelated's invoke factory to ResponseFieldMapper, forwarding the ResponseReader
 * unchanged to GetCallByIdQuery.ViewerRelated.invoke and returning the object it builds.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ViewerRelatedFieldMapper : ResponseFieldMapper<GetCallByIdQuery.ViewerRelated> {
  override fun map(responseReader: ResponseReader): GetCallByIdQuery.ViewerRelated {
    return GetCallByIdQuery.ViewerRelated.invoke(responseReader)
  }
}

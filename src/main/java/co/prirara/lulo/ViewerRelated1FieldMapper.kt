/*
 * Adapts ViewerRelated1's invoke factory to ResponseFieldMapper, forwarding the ResponseReader
 * unchanged to GetCallByIdQuery.ViewerRelated1.invoke and returning the object it builds.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ViewerRelated1FieldMapper : ResponseFieldMapper<GetCallByIdQuery.ViewerRelated1> {
  override fun map(responseReader: ResponseReader): GetCallByIdQuery.ViewerRelated1 {
    return GetCallByIdQuery.ViewerRelated1.invoke(responseReader)
  }
}

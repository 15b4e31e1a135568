/*
 * Adapts Viewer's invoke factory to ResponseFieldMapper, forwarding the ResponseReader to
 * GetCallByIdQuery.Viewer.invoke and returning the Viewer it produces.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ViewerFieldMapper : ResponseFieldMapper<GetCallByIdQuery.Viewer> {
  override fun map(responseReader: ResponseReader): GetCallByIdQuery.Viewer {
    return GetCallByIdQuery.Viewer.invoke(responseReader)
  }
}

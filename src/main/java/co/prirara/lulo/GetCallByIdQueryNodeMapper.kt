/*
 * Reads a GetCallByIdQuery.Node for Apollo by passing the ResponseReader to Node.invoke, adding no
 * logic of its own.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCallByIdQueryNodeMapper : ResponseFieldMapper<GetCallByIdQuery.Node> {
  override fun map(responseReader: ResponseReader): GetCallByIdQuery.Node =
      GetCallByIdQuery.Node.invoke(responseReader)
}

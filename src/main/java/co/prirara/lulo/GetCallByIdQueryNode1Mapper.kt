/*
 * Reads a GetCallByIdQuery.Node1 for Apollo by passing the ResponseReader to Node1.invoke, adding
 * no logic of its own.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCallByIdQueryNode1Mapper : ResponseFieldMapper<GetCallByIdQuery.Node1> {
  override fun map(responseReader: ResponseReader): GetCallByIdQuery.Node1 =
      GetCallByIdQuery.Node1.invoke(responseReader)
}

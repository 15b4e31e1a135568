/*
 * Reads a GetCallByIdQuery.Node2 for Apollo by passing the ResponseReader to Node2.invoke, adding
 * no logic of its own.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCallByIdQueryNode2Mapper : ResponseFieldMapper<GetCallByIdQuery.Node2> {
  override fun map(responseReader: ResponseReader): GetCallByIdQuery.Node2 =
      GetCallByIdQuery.Node2.invoke(responseReader)
}

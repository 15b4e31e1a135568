/*
 * Reads a GetCallByIdQuery.Node3 for Apollo by passing the ResponseReader to Node3.invoke, adding
 * no logic of its own.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCallByIdQueryNode3Mapper : ResponseFieldMapper<GetCallByIdQuery.Node3> {
  override fun map(responseReader: ResponseReader): GetCallByIdQuery.Node3 =
      GetCallByIdQuery.Node3.invoke(responseReader)
}

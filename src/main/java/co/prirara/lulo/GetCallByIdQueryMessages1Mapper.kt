/*
 * Bridges Apollo's ResponseFieldMapper to GetCallByIdQuery.Messages1, forwarding each
 * ResponseReader to Messages1.invoke and returning the object it yields.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCallByIdQueryMessages1Mapper : ResponseFieldMapper<GetCallByIdQuery.Messages1> {
  override fun map(responseReader: ResponseReader): GetCallByIdQuery.Messages1 =
      GetCallByIdQuery.Messages1.invoke(responseReader)
}

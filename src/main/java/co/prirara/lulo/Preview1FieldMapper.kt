/*
 * Adapts Preview1's invoke factory to ResponseFieldMapper by passing the given ResponseReader to
 * GetCallByIdQuery.Preview1.invoke and returning its object.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Preview1FieldMapper : ResponseFieldMapper<GetCallByIdQuery.Preview1> {
  override fun map(responseReader: ResponseReader): GetCallByIdQuery.Preview1 {
    return GetCallByIdQuery.Preview1.invoke(responseReader)
  }
}

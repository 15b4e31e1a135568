/*
 * Adapts Photos1's invoke factory to ResponseFieldMapper, handing each ResponseReader straight to
 * GetCallByIdQuery.Photos1.invoke and returning the parsed result.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Photos1FieldMapper : ResponseFieldMapper<GetCallByIdQuery.Photos1> {
  override fun map(responseReader: ResponseReader): GetCallByIdQuery.Photos1 {
    return GetCallByIdQuery.Photos1.invoke(responseReader)
  }
}

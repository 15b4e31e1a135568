/*
 * Exposes Data.invoke as a ResponseFieldMapper for GetCallByIdQuery.Data, so the reader passed to
 * map goes straight to invoke.
 */
package co.prirara.lulo

import co.prirara.lulo.GetCallByIdQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCallByIdQueryDataMapper : ResponseFieldMapper<Data> {
  override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
}

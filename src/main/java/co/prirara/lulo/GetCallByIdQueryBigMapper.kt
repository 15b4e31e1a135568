/*
 * Adapts GetCallByIdQuery.Big to Apollo's ResponseFieldMapper by passing each ResponseReader to
 * Big.invoke and returning its result unchanged.
 */
package co.prirara.lulo

import co.prirara.lulo.GetCallByIdQuery.Big
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCallByIdQueryBigMapper : ResponseFieldMapper<Big> {
  override fun map(responseReader: ResponseReader): Big = Big.invoke(responseReader)
}

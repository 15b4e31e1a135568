/*
 * Wraps Caller.invoke as an Apollo ResponseFieldMapper, turning a ResponseReader's current object
 * into a Caller.
 */
package co.prirara.lulo

import co.prirara.lulo.GetCallByIdQuery.Caller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CallerMapper : ResponseFieldMapper<Caller> {
  override fun map(responseReader: ResponseReader): Caller = Caller.invoke(responseReader)
}

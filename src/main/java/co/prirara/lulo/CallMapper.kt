/*
 * Wraps Call.invoke as an Apollo ResponseFieldMapper, turning a ResponseReader's current object
 * into a Call.
 */
package co.prirara.lulo

import co.prirara.lulo.GetCallByIdQuery.Call
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CallMapper : ResponseFieldMapper<Call> {
  override fun map(responseReader: ResponseReader): Call = Call.invoke(responseReader)
}

/*
 * Function object that builds a Caller from a ResponseReader by delegating to Caller.invoke.
 */
package co.prirara.lulo

import co.prirara.lulo.GetCallByIdQuery.Caller
import com.apollographql.apollo.api.internal.ResponseReader

internal object CallCallerReader : Function1<ResponseReader, Caller> {
  override fun invoke(reader: ResponseReader): Caller = Caller.invoke(reader)
}

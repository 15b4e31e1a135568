/*
 * Reads an EndCallMutation.Big from a response reader by delegating to Big.invoke, usable as a
 * reader function.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object NodeBigReader : Function1<ResponseReader, EndCallMutation.Big> {
  override fun invoke(reader: ResponseReader): EndCallMutation.Big = EndCallMutation.Big.invoke(reader)
}

/*
 * Reads an EndCallMutation.Big1 from a response reader by delegating to Big1.invoke, usable as a
 * plain reader function.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object Node2BigReader : Function1<ResponseReader, EndCallMutation.Big1> {
  override fun invoke(reader: ResponseReader): EndCallMutation.Big1 = EndCallMutation.Big1.invoke(reader)
}

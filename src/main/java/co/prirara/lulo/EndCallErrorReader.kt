/*
 * Reads one EndCallMutation.Error from a response reader by delegating to Error.invoke, usable
 * wherever a reader function is expected.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object EndCallErrorReader : Function1<ResponseReader, EndCallMutation.Error> {
  override fun invoke(reader: ResponseReader): EndCallMutation.Error = EndCallMutation.Error.invoke(reader)
}

/*
 * Builds a Call by handing the response reader to its constructor.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object ViewerCallReader : Function1<ResponseReader, EndCallMutation.Call> {
  override fun invoke(reader: ResponseReader): EndCallMutation.Call {
    return EndCallMutation.Call(reader)
  }
}

/*
 * Function object that reads an EndCallMutation.Node4 from a response reader by delegating to
 * Node4.invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object Edge4NodeReader : Function1<ResponseReader, EndCallMutation.Node4> {
  override fun invoke(reader: ResponseReader): EndCallMutation.Node4 = EndCallMutation.Node4.invoke(reader)
}

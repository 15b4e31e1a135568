/*
 * Reads an EndCallMutation.Edge3 from a response reader by delegating to Edge3.invoke;
 * Messages1EdgesReader uses it per item.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object Messages1EdgeReader : Function1<ResponseReader, EndCallMutation.Edge3> {
  override fun invoke(reader: ResponseReader): EndCallMutation.Edge3 = EndCallMutation.Edge3.invoke(reader)
}

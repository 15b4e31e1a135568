/*
 * Reads an EndCallMutation.Viewer from a response reader by delegating to Viewer.invoke, usable as
 * a plain reader function.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object EndCallViewerReader : Function1<ResponseReader, EndCallMutation.Viewer> {
  override fun invoke(reader: ResponseReader): EndCallMutation.Viewer = EndCallMutation.Viewer.invoke(reader)
}

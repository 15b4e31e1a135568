/*
 * Function object that builds an EndCallMutation.Edge from a ResponseReader by delegating to its
 * invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object PhotosEdgeReader : (ResponseReader) -> EndCallMutation.Edge {
  override fun invoke(reader: ResponseReader) = EndCallMutation.Edge.invoke(reader)
}

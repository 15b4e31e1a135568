/*
 * Function object that builds an EndCallMutation.Node from a reader via its invoke operator.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object EndCallMutationEdgeNodeReader : Function1<ResponseReader, EndCallMutation.Node> {
  override fun invoke(reader: ResponseReader): EndCallMutation.Node =
      EndCallMutation.Node.invoke(reader)
}

/*
 * Function object that builds an EndCallMutation.Node3 from a reader through that type's invoke
 * operator.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object EndCallMutationEdge3NodeReader : Function1<ResponseReader,
    EndCallMutation.Node3> {
  override fun invoke(reader: ResponseReader): EndCallMutation.Node3 =
      EndCallMutation.Node3.invoke(reader)
}

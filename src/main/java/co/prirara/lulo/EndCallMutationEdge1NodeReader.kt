/*
 * Function object that builds an EndCallMutation.Node1 from a reader through that type's invoke
 * operator.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object EndCallMutationEdge1NodeReader : Function1<ResponseReader,
    EndCallMutation.Node1> {
  override fun invoke(reader: ResponseReader): EndCallMutation.Node1 =
      EndCallMutation.Node1.invoke(reader)
}

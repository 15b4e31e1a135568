/*
 * Function object that builds an EndCallMutation.Node2 from a reader through that type's invoke
 * operator.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object EndCallMutationEdge2NodeReader : Function1<ResponseReader,
    EndCallMutation.Node2> {
  override fun invoke(reader: ResponseReader): EndCallMutation.Node2 =
      EndCallMutation.Node2.invoke(reader)
}

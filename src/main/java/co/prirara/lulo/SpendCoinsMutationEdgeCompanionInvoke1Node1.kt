/*
 * A singleton function that builds a Node from a ResponseReader by delegating to
 * SpendCoinsMutation.Node.invoke, with no logic of its own.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object SpendCoinsMutationEdgeCompanionInvoke1Node1 : Lambda<SpendCoinsMutation.Node>(1),
    Function1<ResponseReader, SpendCoinsMutation.Node> {
  public override fun invoke(reader: ResponseReader): SpendCoinsMutation.Node =
      SpendCoinsMutation.Node.invoke(reader)
}

/*
 * The inner step used by Edges1: it builds an Edge from the element's ResponseReader by calling
 * SpendCoinsMutation.Edge.invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object SpendCoinsMutationPhotosCompanionInvoke1Edges11 : Lambda<SpendCoinsMutation.Edge>(1), Function1<ResponseReader,
    SpendCoinsMutation.Edge> {
  public override fun invoke(reader: ResponseReader): SpendCoinsMutation.Edge =
      SpendCoinsMutation.Edge.invoke(reader)
}

/*
 * The inner step used by Gifts1: it builds a Gift from the element's ResponseReader by calling
 * SpendCoinsMutation.Gift.invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object SpendCoinsMutationProfileCompanionInvoke1Gifts11 : Lambda<SpendCoinsMutation.Gift>(1), Function1<ResponseReader,
    SpendCoinsMutation.Gift> {
  public override fun invoke(reader: ResponseReader): SpendCoinsMutation.Gift =
      SpendCoinsMutation.Gift.invoke(reader)
}

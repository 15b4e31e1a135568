/*
 * A singleton function that turns a ResponseReader into a SpendCoins value by calling
 * SpendCoinsMutation.SpendCoins.invoke, for use wherever a Function1 over ResponseReader is
 * expected.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object SpendCoinsMutationDataCompanionInvoke1SpendCoins1 : Lambda<SpendCoinsMutation.SpendCoins>(1),
    Function1<ResponseReader, SpendCoinsMutation.SpendCoins> {
  public override fun invoke(reader: ResponseReader): SpendCoinsMutation.SpendCoins =
      SpendCoinsMutation.SpendCoins.invoke(reader)
}

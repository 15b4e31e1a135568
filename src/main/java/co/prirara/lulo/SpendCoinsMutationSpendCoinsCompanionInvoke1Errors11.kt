/*
 * A singleton function that builds an Error from a ResponseReader by delegating to
 * SpendCoinsMutation.Error.invoke, with no logic of its own.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object SpendCoinsMutationSpendCoinsCompanionInvoke1Errors11 : Lambda<SpendCoinsMutation.Error>(1), Function1<ResponseReader,
    SpendCoinsMutation.Error> {
  public override fun invoke(reader: ResponseReader): SpendCoinsMutation.Error =
      SpendCoinsMutation.Error.invoke(reader)
}

/*
 * Lets Apollo parse the SpendCoins result object: map passes the reader to
 * SpendCoinsMutation.SpendCoins.invoke and returns its result unchanged.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SpendCoinsMutationSpendCoinsCompanionMapperInlinedInvoke1 : ResponseFieldMapper<SpendCoinsMutation.SpendCoins>
    {
  public override fun map(responseReader: ResponseReader): SpendCoinsMutation.SpendCoins =
      SpendCoinsMutation.SpendCoins.invoke(responseReader)
}

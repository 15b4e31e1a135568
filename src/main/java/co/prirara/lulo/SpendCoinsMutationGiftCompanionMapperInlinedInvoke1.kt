/*
 * Lets Apollo parse a Gift object: map passes the reader to SpendCoinsMutation.Gift.invoke and
 * returns its result unchanged.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SpendCoinsMutationGiftCompanionMapperInlinedInvoke1 : ResponseFieldMapper<SpendCoinsMutation.Gift> {
  public override fun map(responseReader: ResponseReader): SpendCoinsMutation.Gift =
      SpendCoinsMutation.Gift.invoke(responseReader)
}

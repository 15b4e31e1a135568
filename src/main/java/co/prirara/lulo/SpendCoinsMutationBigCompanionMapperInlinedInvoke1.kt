/*
 * Lets Apollo parse a Big object: map passes the reader straight to SpendCoinsMutation.Big.invoke
 * and returns its result unchanged.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SpendCoinsMutationBigCompanionMapperInlinedInvoke1 : ResponseFieldMapper<SpendCoinsMutation.Big> {
  public override fun map(responseReader: ResponseReader): SpendCoinsMutation.Big =
      SpendCoinsMutation.Big.invoke(responseReader)
}

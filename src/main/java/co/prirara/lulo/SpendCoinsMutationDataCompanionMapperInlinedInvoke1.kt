/*
 * Lets Apollo parse the mutation's Data: map passes the reader to SpendCoinsMutation.Data.invoke
 * and returns its result unchanged.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SpendCoinsMutationDataCompanionMapperInlinedInvoke1 : ResponseFieldMapper<SpendCoinsMutation.Data> {
  public override fun map(responseReader: ResponseReader): SpendCoinsMutation.Data =
      SpendCoinsMutation.Data.invoke(responseReader)
}

/*
 * Lets Apollo parse an Error object: map passes the reader to SpendCoinsMutation.Error.invoke and
 * returns its result unchanged.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SpendCoinsMutationErrorCompanionMapperInlinedInvoke1 : ResponseFieldMapper<SpendCoinsMutation.Error> {
  public override fun map(responseReader: ResponseReader): SpendCoinsMutation.Error =
      SpendCoinsMutation.Error.invoke(responseReader)
}

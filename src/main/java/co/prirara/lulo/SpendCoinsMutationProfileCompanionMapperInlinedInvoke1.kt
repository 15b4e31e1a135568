/*
 * Lets Apollo parse a Profile object: map passes the reader to SpendCoinsMutation.Profile.invoke
 * and returns its result unchanged.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SpendCoinsMutationProfileCompanionMapperInlinedInvoke1 : ResponseFieldMapper<SpendCoinsMutation.Profile>
    {
  public override fun map(responseReader: ResponseReader): SpendCoinsMutation.Profile =
      SpendCoinsMutation.Profile.invoke(responseReader)
}

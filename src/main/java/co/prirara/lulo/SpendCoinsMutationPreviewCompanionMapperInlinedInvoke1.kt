/*
 * Lets Apollo parse a Preview object: map passes the reader to SpendCoinsMutation.Preview.invoke
 * and returns its result unchanged.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SpendCoinsMutationPreviewCompanionMapperInlinedInvoke1 : ResponseFieldMapper<SpendCoinsMutation.Preview>
    {
  public override fun map(responseReader: ResponseReader): SpendCoinsMutation.Preview =
      SpendCoinsMutation.Preview.invoke(responseReader)
}

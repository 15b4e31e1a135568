/*
 * Lets Apollo parse a Photos object: map passes the reader to SpendCoinsMutation.Photos.invoke and
 * returns its result unchanged.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SpendCoinsMutationPhotosCompanionMapperInlinedInvoke1 : ResponseFieldMapper<SpendCoinsMutation.Photos>
    {
  public override fun map(responseReader: ResponseReader): SpendCoinsMutation.Photos =
      SpendCoinsMutation.Photos.invoke(responseReader)
}

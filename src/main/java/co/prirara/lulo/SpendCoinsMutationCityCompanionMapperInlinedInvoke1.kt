/*
 * Lets Apollo parse a City object: map hands the reader to SpendCoinsMutation.City.invoke and
 * returns what it builds.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SpendCoinsMutationCityCompanionMapperInlinedInvoke1 : ResponseFieldMapper<SpendCoinsMutation.City> {
  public override fun map(responseReader: ResponseReader): SpendCoinsMutation.City =
      SpendCoinsMutation.City.invoke(responseReader)
}

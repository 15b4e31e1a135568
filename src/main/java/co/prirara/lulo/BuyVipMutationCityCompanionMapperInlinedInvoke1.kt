/*
 * Adapts the BuyVipMutation.City constructor to Apollo's ResponseFieldMapper, so a reader
 * positioned on that object builds a City model.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BuyVipMutationCityCompanionMapperInlinedInvoke1 : ResponseFieldMapper<BuyVipMutation.City> {
  override fun map(responseReader: ResponseReader): BuyVipMutation.City {
    return co.prirara.lulo.BuyVipMutation.City(responseReader)
  }
}

/*
 * Adapts the BuyVipMutation.Profile constructor to Apollo's ResponseFieldMapper, so a reader
 * positioned on that object builds a Profile model.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BuyVipMutationProfileCompanionMapperInlinedInvoke1 : ResponseFieldMapper<BuyVipMutation.Profile> {
  override fun map(responseReader: ResponseReader): BuyVipMutation.Profile {
    return co.prirara.lulo.BuyVipMutation.Profile(responseReader)
  }
}

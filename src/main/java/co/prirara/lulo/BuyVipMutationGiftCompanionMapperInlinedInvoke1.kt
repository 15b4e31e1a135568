/*
 * Adapts the BuyVipMutation.Gift constructor to Apollo's ResponseFieldMapper, so a reader
 * positioned on that object builds a Gift model.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BuyVipMutationGiftCompanionMapperInlinedInvoke1 : ResponseFieldMapper<BuyVipMutation.Gift> {
  override fun map(responseReader: ResponseReader): BuyVipMutation.Gift {
    return co.prirara.lulo.BuyVipMutation.Gift(responseReader)
  }
}

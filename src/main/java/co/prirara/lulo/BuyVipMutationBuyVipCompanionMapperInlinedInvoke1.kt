/*
 * Adapts the BuyVipMutation.BuyVip constructor to Apollo's ResponseFieldMapper, so a reader
 * positioned on that object builds a BuyVip model.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BuyVipMutationBuyVipCompanionMapperInlinedInvoke1 : ResponseFieldMapper<BuyVipMutation.BuyVip> {
  override fun map(responseReader: ResponseReader): BuyVipMutation.BuyVip {
    return co.prirara.lulo.BuyVipMutation.BuyVip(responseReader)
  }
}

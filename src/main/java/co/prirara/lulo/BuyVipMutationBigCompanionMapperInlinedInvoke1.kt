/*
 * Adapts the BuyVipMutation.Big constructor to Apollo's ResponseFieldMapper, so a reader
 * positioned on that object builds a Big model.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BuyVipMutationBigCompanionMapperInlinedInvoke1 : ResponseFieldMapper<BuyVipMutation.Big> {
  override fun map(responseReader: ResponseReader): BuyVipMutation.Big {
    return co.prirara.lulo.BuyVipMutation.Big(responseReader)
  }
}

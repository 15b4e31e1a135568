/*
 * Adapts the BuyVipMutation.Preview constructor to Apollo's ResponseFieldMapper, so a reader
 * positioned on that object builds a Preview model.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BuyVipMutationPreviewCompanionMapperInlinedInvoke1 : ResponseFieldMapper<BuyVipMutation.Preview> {
  override fun map(responseReader: ResponseReader): BuyVipMutation.Preview {
    return co.prirara.lulo.BuyVipMutation.Preview(responseReader)
  }
}

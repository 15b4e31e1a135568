/*
 * Adapts the BuyVipMutation.Data constructor to Apollo's ResponseFieldMapper, so a reader
 * positioned on the response data builds a Data model.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BuyVipMutationDataCompanionMapperInlinedInvoke1 : ResponseFieldMapper<BuyVipMutation.Data> {
  override fun map(responseReader: ResponseReader): BuyVipMutation.Data {
    return co.prirara.lulo.BuyVipMutation.Data(responseReader)
  }
}

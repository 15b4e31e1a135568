/*
 * Adapts the BuyVipMutation.Photos constructor to Apollo's ResponseFieldMapper, so a reader
 * positioned on that object builds a Photos model.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BuyVipMutationPhotosCompanionMapperInlinedInvoke1 : ResponseFieldMapper<BuyVipMutation.Photos> {
  override fun map(responseReader: ResponseReader): BuyVipMutation.Photos {
    return co.prirara.lulo.BuyVipMutation.Photos(responseReader)
  }
}

/*
 * Adapts the BuyVipMutation.Viewer constructor to Apollo's ResponseFieldMapper, so a reader
 * positioned on that object builds a Viewer model.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BuyVipMutationViewerCompanionMapperInlinedInvoke1 : ResponseFieldMapper<BuyVipMutation.Viewer> {
  override fun map(responseReader: ResponseReader): BuyVipMutation.Viewer {
    return co.prirara.lulo.BuyVipMutation.Viewer(responseReader)
  }
}

/*
 * Adapts the BuyVipMutation.Edge constructor to Apollo's ResponseFieldMapper, so a reader
 * positioned on that object builds an Edge model.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BuyVipMutationEdgeCompanionMapperInlinedInvoke1 : ResponseFieldMapper<BuyVipMutation.Edge> {
  override fun map(responseReader: ResponseReader): BuyVipMutation.Edge {
    return co.prirara.lulo.BuyVipMutation.Edge(responseReader)
  }
}

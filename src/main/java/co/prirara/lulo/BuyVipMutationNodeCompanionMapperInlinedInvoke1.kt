/*
 * Adapts the BuyVipMutation.Node constructor to Apollo's ResponseFieldMapper, so a reader
 * positioned on that object builds a Node model.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BuyVipMutationNodeCompanionMapperInlinedInvoke1 : ResponseFieldMapper<BuyVipMutation.Node> {
  override fun map(responseReader: ResponseReader): BuyVipMutation.Node {
    return co.prirara.lulo.BuyVipMutation.Node(responseReader)
  }
}

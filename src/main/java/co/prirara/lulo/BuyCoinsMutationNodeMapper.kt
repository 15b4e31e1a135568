package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps BuyCoinsMutationNodeReader so Node can be passed where a ResponseFieldMapper is required.
 */
class BuyCoinsMutationNodeMapper : ResponseFieldMapper<BuyCoinsMutation.Node> {
    /**
     * Holds no state; any instance returns the same Node for the same input.
     */
    override fun map(reader: ResponseReader): BuyCoinsMutation.Node {
        return BuyCoinsMutationNodeReader(reader)
    }
}

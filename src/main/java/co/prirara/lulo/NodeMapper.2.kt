package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps NodeReader so Node can be passed where a ResponseFieldMapper is required.
 */
class NodeMapper : ResponseFieldMapper<BuyCoinsMutation.Node> {
    override fun map(reader: ResponseReader): BuyCoinsMutation.Node {
        return NodeReader(reader)
    }
}

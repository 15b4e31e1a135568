package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps BuyCoinsMutationEdgeReader; EdgeListItemReader covers the list-element case of the same type.
 */
class BuyCoinsMutationEdgeMapper : ResponseFieldMapper<BuyCoinsMutation.Edge> {
    /**
     * Single-object form of Edge; list elements must go through readObject before reaching this
     * parser.
     */
    override fun map(reader: ResponseReader): BuyCoinsMutation.Edge {
        return BuyCoinsMutationEdgeReader(reader)
    }
}

package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Shared by BuyCoinsMutationEdgeMapper and EdgeListItemReader so both parse Edge identically.
 */
object BuyCoinsMutationEdgeReader : Function1<ResponseReader, BuyCoinsMutation.Edge> {
    /**
     * Reads exactly one Edge from the reader's current object and keeps nothing afterwards.
     */
    override fun invoke(reader: ResponseReader): BuyCoinsMutation.Edge {
        return BuyCoinsMutation.Edge.invoke(reader);
    }
}

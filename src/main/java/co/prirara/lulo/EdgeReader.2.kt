package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Shared by EdgeMapper and EdgeListItemReader so both parse Edge identically.
 */
object EdgeReader : Function1<ResponseReader, BuyCoinsMutation.Edge> {
    override fun invoke(reader: ResponseReader): BuyCoinsMutation.Edge {
        return BuyCoinsMutation.Edge.invoke(reader);
    }
}

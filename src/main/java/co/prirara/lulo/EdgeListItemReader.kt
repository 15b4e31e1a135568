package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one list element as a nested object, then hands its fields to BuyCoinsMutationEdgeReader.
 */
object EdgeListItemReader : Function1<ResponseReader.ListItemReader, BuyCoinsMutation.Edge> {
    override fun invoke(listItemReader: ResponseReader.ListItemReader): BuyCoinsMutation.Edge {
        return listItemReader.readObject(BuyCoinsMutationEdgeReader);
    }
}

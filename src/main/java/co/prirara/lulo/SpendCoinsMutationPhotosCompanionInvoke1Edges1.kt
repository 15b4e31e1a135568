/*
 * Reads one list element as a nested object: readObject on the ListItemReader opens the element
 * and hands its ResponseReader to Edges11, which builds the Edge.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object SpendCoinsMutationPhotosCompanionInvoke1Edges1 : Lambda<SpendCoinsMutation.Edge>(1), Function1<ListItemReader,
    SpendCoinsMutation.Edge> {
  public override fun invoke(reader: ListItemReader): SpendCoinsMutation.Edge = reader.readObject<SpendCoinsMutation.Edge>(SpendCoinsMutationPhotosCompanionInvoke1Edges11::invoke)
}

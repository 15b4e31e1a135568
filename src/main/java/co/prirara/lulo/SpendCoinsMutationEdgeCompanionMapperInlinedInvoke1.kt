/*
 * Lets Apollo parse an Edge object: map passes the reader to SpendCoinsMutation.Edge.invoke and
 * returns its result unchanged.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SpendCoinsMutationEdgeCompanionMapperInlinedInvoke1 : ResponseFieldMapper<SpendCoinsMutation.Edge> {
  public override fun map(responseReader: ResponseReader): SpendCoinsMutation.Edge =
      SpendCoinsMutation.Edge.invoke(responseReader)
}

/*
 * Lets Apollo parse a Node object: map passes the reader to SpendCoinsMutation.Node.invoke and
 * returns its result unchanged.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SpendCoinsMutationNodeCompanionMapperInlinedInvoke1 : ResponseFieldMapper<SpendCoinsMutation.Node> {
  public override fun map(responseReader: ResponseReader): SpendCoinsMutation.Node =
      SpendCoinsMutation.Node.invoke(responseReader)
}

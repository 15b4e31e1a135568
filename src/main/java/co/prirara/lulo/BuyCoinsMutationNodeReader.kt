/*
 * Stateless function object that parses one BuyCoinsMutation.Node by handing the reader to Node's
 * companion invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

object BuyCoinsMutationNodeReader : Function1<ResponseReader, BuyCoinsMutation.Node> {
    override fun invoke(reader: ResponseReader): BuyCoinsMutation.Node {
        return BuyCoinsMutation.Node.invoke(reader);
    }
}

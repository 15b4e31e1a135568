/*
 * Wraps the BuyVipMutation.Node constructor in a stateless function object that can be passed as a
 * reader-to-Node callback.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

@Suppress("NAME_SHADOWING")
internal object BuyVipMutationEdgeCompanionInvoke1Node1 : Function1<ResponseReader, BuyVipMutation.Node> {
  override fun invoke(reader: ResponseReader): BuyVipMutation.Node = BuyVipMutation.Node(reader)
}

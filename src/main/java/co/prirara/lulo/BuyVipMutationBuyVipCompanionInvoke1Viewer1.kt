/*
 * Wraps the BuyVipMutation.Viewer constructor in a stateless function object that can be passed
 * wherever a reader-to-Viewer callback is expected.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

@Suppress("NAME_SHADOWING")
internal object BuyVipMutationBuyVipCompanionInvoke1Viewer1 : Function1<ResponseReader, BuyVipMutation.Viewer> {
  override fun invoke(reader: ResponseReader): BuyVipMutation.Viewer = BuyVipMutation.Viewer(reader)
}

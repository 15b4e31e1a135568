/*
 * Wraps the BuyVipMutation.Preview constructor in a stateless function object that can be passed
 * wherever a reader-to-Preview callback is expected.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

@Suppress("NAME_SHADOWING")
internal object BuyVipMutationNodeCompanionInvoke1Preview1 : Function1<ResponseReader, BuyVipMutation.Preview> {
  override fun invoke(reader: ResponseReader): BuyVipMutation.Preview = BuyVipMutation.Preview(reader)
}

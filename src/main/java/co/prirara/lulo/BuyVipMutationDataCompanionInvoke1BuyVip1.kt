/*
 * Wraps the BuyVipMutation.BuyVip constructor in a stateless function object that can be passed
 * wherever a reader-to-BuyVip callback is expected.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

@Suppress("NAME_SHADOWING")
internal object BuyVipMutationDataCompanionInvoke1BuyVip1 : Function1<ResponseReader, BuyVipMutation.BuyVip> {
  override fun invoke(reader: ResponseReader): BuyVipMutation.BuyVip = BuyVipMutation.BuyVip(reader)
}

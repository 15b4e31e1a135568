/*
 * Wraps the BuyVipMutation.Big constructor in a stateless function object that can be passed as a
 * reader-to-Big callback.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

@Suppress("NAME_SHADOWING")
internal object BuyVipMutationNodeCompanionInvoke1Big1 : Function1<ResponseReader, BuyVipMutation.Big> {
  override fun invoke(reader: ResponseReader): BuyVipMutation.Big = BuyVipMutation.Big(reader)
}

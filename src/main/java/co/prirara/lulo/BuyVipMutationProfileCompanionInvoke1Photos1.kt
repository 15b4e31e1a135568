/*
 * Wraps the BuyVipMutation.Photos constructor in a stateless function object that can be passed
 * wherever a reader-to-Photos callback is expected.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

@Suppress("NAME_SHADOWING")
internal object BuyVipMutationProfileCompanionInvoke1Photos1 : Function1<ResponseReader, BuyVipMutation.Photos> {
  override fun invoke(reader: ResponseReader): BuyVipMutation.Photos = BuyVipMutation.Photos(reader)
}

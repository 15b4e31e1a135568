/*
 * Wraps the BuyVipMutation.City constructor in a stateless function object that can be passed as a
 * reader-to-City callback.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

@Suppress("NAME_SHADOWING")
internal object BuyVipMutationProfileCompanionInvoke1City1 : Function1<ResponseReader, BuyVipMutation.City> {
  override fun invoke(reader: ResponseReader): BuyVipMutation.City = BuyVipMutation.City(reader)
}

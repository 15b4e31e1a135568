/*
 * Wraps the BuyVipMutation.Gift constructor as a function object; the gifts list reader uses it to
 * build each element.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

@Suppress("NAME_SHADOWING")
internal object BuyVipMutationProfileCompanionInvoke1Gifts11 : Function1<ResponseReader, BuyVipMutation.Gift> {
  override fun invoke(reader: ResponseReader): BuyVipMutation.Gift = BuyVipMutation.Gift(reader)
}

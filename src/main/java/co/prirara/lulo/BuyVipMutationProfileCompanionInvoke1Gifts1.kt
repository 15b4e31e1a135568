/*
 * Reads one element of a gifts list by asking the list-item reader for a nested object, which
 * BuyVipMutationProfileCompanionInvoke1Gifts11 then turns into a Gift.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

@Suppress("NAME_SHADOWING")
internal object BuyVipMutationProfileCompanionInvoke1Gifts1 : Function1<ResponseReader.ListItemReader, BuyVipMutation.Gift> {
  override fun invoke(reader: ResponseReader.ListItemReader): BuyVipMutation.Gift = reader.readObject<BuyVipMutation.Gift>(BuyVipMutationProfileCompanionInvoke1Gifts11::invoke)
}

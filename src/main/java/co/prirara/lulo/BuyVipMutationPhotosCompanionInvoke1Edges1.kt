/*
 * Reads one element of an edges list by asking the list-item reader for a nested object, which
 * BuyVipMutationPhotosCompanionInvoke1Edges11 then turns into an Edge.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

@Suppress("NAME_SHADOWING")
internal object BuyVipMutationPhotosCompanionInvoke1Edges1 : Function1<ResponseReader.ListItemReader, BuyVipMutation.Edge> {
  override fun invoke(reader: ResponseReader.ListItemReader): BuyVipMutation.Edge = reader.readObject<BuyVipMutation.Edge>(BuyVipMutationPhotosCompanionInvoke1Edges11::invoke)
}

/*
 * Wraps the BuyVipMutation.Edge constructor as a function object; the edges list reader uses it to
 * build each element.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

@Suppress("NAME_SHADOWING")
internal object BuyVipMutationPhotosCompanionInvoke1Edges11 : Function1<ResponseReader, BuyVipMutation.Edge> {
  override fun invoke(reader: ResponseReader): BuyVipMutation.Edge = BuyVipMutation.Edge(reader)
}

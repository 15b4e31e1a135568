/*
 * A singleton function that builds Photos from a ResponseReader by delegating to
 * SpendCoinsMutation.Photos.invoke, with no logic of its own.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object SpendCoinsMutationProfileCompanionInvoke1Photos1 : Lambda<SpendCoinsMutation.Photos>(1), Function1<ResponseReader,
    SpendCoinsMutation.Photos> {
  public override fun invoke(reader: ResponseReader): SpendCoinsMutation.Photos =
      SpendCoinsMutation.Photos.invoke(reader)
}

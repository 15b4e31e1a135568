/*
 * A singleton function that builds a City from a ResponseReader by delegating to
 * SpendCoinsMutation.City.invoke, with no logic of its own.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object SpendCoinsMutationProfileCompanionInvoke1City1 : Lambda<SpendCoinsMutation.City>(1), Function1<ResponseReader,
    SpendCoinsMutation.City> {
  public override fun invoke(reader: ResponseReader): SpendCoinsMutation.City =
      SpendCoinsMutation.City.invoke(reader)
}

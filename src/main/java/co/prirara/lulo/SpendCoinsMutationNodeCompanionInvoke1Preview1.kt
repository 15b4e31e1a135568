/*
 * A singleton function typed to return a nullable Preview; it returns exactly what
 * SpendCoinsMutation.Preview.invoke builds from the given reader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object SpendCoinsMutationNodeCompanionInvoke1Preview1 : Lambda<SpendCoinsMutation.Preview?>(1), Function1<ResponseReader,
    SpendCoinsMutation.Preview?> {
  public override fun invoke(reader: ResponseReader): SpendCoinsMutation.Preview? =
      SpendCoinsMutation.Preview.invoke(reader)
}

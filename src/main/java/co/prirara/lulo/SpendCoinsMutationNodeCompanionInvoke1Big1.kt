/*
 * A singleton function typed to return a nullable Big; it returns whatever
 * SpendCoinsMutation.Big.invoke builds from the given reader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object SpendCoinsMutationNodeCompanionInvoke1Big1 : Lambda<SpendCoinsMutation.Big?>(1), Function1<ResponseReader,
    SpendCoinsMutation.Big?> {
  public override fun invoke(reader: ResponseReader): SpendCoinsMutation.Big? =
      SpendCoinsMutation.Big.invoke(reader)
}

/*
 * Reads one element of a list as a nested object: readObject opens the element and passes its
 * ResponseReader to Gifts11, which builds the Gift.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object SpendCoinsMutationProfileCompanionInvoke1Gifts1 : Lambda<SpendCoinsMutation.Gift>(1), Function1<ListItemReader,
    SpendCoinsMutation.Gift> {
  public override fun invoke(reader: ListItemReader): SpendCoinsMutation.Gift = reader.readObject<SpendCoinsMutation.Gift>(SpendCoinsMutationProfileCompanionInvoke1Gifts11::invoke)
}

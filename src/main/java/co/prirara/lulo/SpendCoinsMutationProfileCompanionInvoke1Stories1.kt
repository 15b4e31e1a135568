/*
 * Reads one element of a list field as a string through ListItemReader.readString and returns it
 * as that entry.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object SpendCoinsMutationProfileCompanionInvoke1Stories1 : Lambda<String>(1), Function1<ListItemReader, String> {
  public override fun invoke(reader: ListItemReader): String = reader.readString()
}

/*
 * Parses a non-null MarkAsReadMutation.City through City.invoke, written as an arity-1 Lambda that
 * also implements Function1 over ResponseReader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object MarkAsReadMutationNodeCityReader : Lambda<MarkAsReadMutation.City>(1),
    Function1<ResponseReader, MarkAsReadMutation.City> {

  override fun invoke(reader: ResponseReader): MarkAsReadMutation.City =
      MarkAsReadMutation.City.invoke(reader)
}

/*
 * Function object that builds a recipient's City1 by passing the reader to City1's invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1

internal object GetCallByIdQueryRecipientCityReader : Function1<ResponseReader, GetCallByIdQuery.City1> {
  override fun invoke(reader: ResponseReader): GetCallByIdQuery.City1 = GetCallByIdQuery.City1.invoke(reader)
}

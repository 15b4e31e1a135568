/*
 * Function object that builds a recipient's City1 by passing the reader to City1's invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetCallsQueryRecipientCityReader : Function1<ResponseReader, GetCallsQuery.City1> {
  override fun invoke(reader: ResponseReader): GetCallsQuery.City1 = GetCallsQuery.City1.invoke(reader)
}

/*
 * File-private function object that builds a City by passing the reader to City's invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

private object GetCallsQueryCallerCityReader : (ResponseReader) -> GetCallsQuery.City {
  override fun invoke(reader: ResponseReader): GetCallsQuery.City = GetCallsQuery.City.invoke(
      reader)
}

/*
 * Function-object form of City parsing, so it can be passed as a lambda to reader calls.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object CityReader : (ResponseReader) -> AddMinuteToCallMutation.City {
  override operator fun invoke(reader: ResponseReader): AddMinuteToCallMutation.City = AddMinuteToCallMutation.City(reader)
}
